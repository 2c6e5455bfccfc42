// Stand-in for the Play Games open-snapshot request.
package d5;

public final class r {
    public final boolean a; // create if not found
    public final String b; // snapshot name
    public final int c; // conflict policy

    public r(boolean a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
