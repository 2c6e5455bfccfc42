// Stand-in for the Play Games component the games factory builds from its three parts.
package c5;

public final class u0_2 {
    public final g_2 a;
    public final y0_2 b;
    public final m_2 c;

    public u0_2(g_2 a, y0_2 b, m_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
