// Stand-in for the Play Billing ConsumeParams.
package com.google.android.gms.internal.ads;

public final class f0_2 {
    /** Purchase token. */
    public String b;
}
