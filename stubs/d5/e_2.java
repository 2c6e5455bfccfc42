// Stand-in for Play Billing's PendingPurchasesParams: one-time products always enabled, b = prepaid plans.
package d5;

public final class e_2 {
    public final boolean a = true;
    public final boolean b;

    public e_2(boolean b) {
        this.b = b;
    }
}
