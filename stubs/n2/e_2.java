// Stand-in for the Play Billing BillingFlowParams (built purchase parameters).
package n2;

public final class e_2 {
    public String b;
    public String c;
    public boolean d;
    public boolean e;
    public Object f;
    public Object g;
    public Object h;

    public e_2(int unused) {
    }

    public String a() {
        return b;
    }
}
