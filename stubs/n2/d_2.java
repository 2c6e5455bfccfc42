// Stand-in for the Play Billing SubscriptionUpdateParams (default: no old purchase).
package n2;

public final class d_2 {
    public boolean b = true;
    public int c;
    public Object d;
    public Object e;
}
