// Stand-in for a Play Games API request: b = request key, c = the call to run once authenticated.
package d5;

public final class g0_2 {
    public final Object b;
    public final b_2 c;

    public g0_2(Object b, b_2 c) {
        this.b = b;
        this.c = c;
    }
}
