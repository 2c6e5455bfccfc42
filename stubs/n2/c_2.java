// Stand-in for the Play Billing BillingFlowParams.ProductDetailsParams.
package n2;

import com.google.android.gms.internal.measurement.v4_2;

public final class c_2 {
    public final h_2 a;
    public final String b;

    public c_2(v4_2 builder) {
        a = (h_2) builder.c;
        b = (String) builder.d;
    }
}
