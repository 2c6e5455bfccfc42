// Stand-in for the constraint solver's ArrayRow (only passed through).
package q;

public class g_2 {
}
