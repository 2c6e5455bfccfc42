// Stand-in for the authenticated Play Games API: the API object and its sign-in options.
package d5;

public final class p_2 {
    public final Object a;
    public final Object b;

    public p_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
