// Stand-in for a Play Billing internal element check on SkuDetails entries (no SkuDetails exist here).
package a0;

public final class d_2 {
    public static void s(Object o) {
    }
}
