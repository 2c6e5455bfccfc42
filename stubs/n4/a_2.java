// Stand-in for the Play Games authentication result.
package n4;

public final class a_2 {
    public final boolean a; // signed in

    public a_2(boolean a) {
        this.a = a;
    }
}
