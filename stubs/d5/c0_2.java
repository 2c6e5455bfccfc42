// Stand-in for the Play Games sign-in options (no options are used).
package d5;

public final class c0_2 {
}
