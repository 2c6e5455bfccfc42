// Stand-in for the Play Billing QueryProductDetailsParams.Product builder (kind 0) and product (kind 1).
package com.google.android.gms.internal.ads;

public final class h60 {
    /** Product id. */
    public String b;
    /** Product type. */
    public String c;

    public h60(int kind) {
    }

    public Object b() {
        if (b == null) throw new IllegalArgumentException("Product id must be provided.");
        if (c == null) throw new IllegalArgumentException("Product type must be provided.");
        h60 product = new h60(1);
        product.b = b;
        product.c = c;
        return product;
    }
}
