// Stand-in for the Play Games option flags: an immutable copy of c3.t_2.
package o4;

public final class k_2 {
    public final boolean a, b, c;

    public k_2(c3.t_2 flags) {
        a = flags.a;
        b = flags.b;
        c = flags.c;
    }
}
