// Stand-in for the Play Billing BillingFlowParams' copy of the subscription-update parameters.
package b0;

public final class c_2 {
    public Object d;
    public int c;
    public String f;

    /** Replacement (proration) mode. */
    public int d() {
        return c;
    }
}
