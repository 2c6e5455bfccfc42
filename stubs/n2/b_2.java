// Stand-in for the Play Billing BillingFlowParams.Builder (fields as the purchase code fills them).
package n2;

public final class b_2 {
    public Object b;
    public Object c;
    public boolean d;
    public Object f;
    public Object g;
    public Object h = new d_2();

    public b_2(int unused) {
    }
}
