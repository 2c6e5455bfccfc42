// Stand-in for the Play Games authentication state.
package d5;

public enum j_2 {
    UNAUTHENTICATED, AUTHENTICATING, AUTHENTICATED
}
