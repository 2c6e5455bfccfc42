// Stand-in for the Play Billing Purchase, parsed from the store's purchase JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    /** Order id. */
    public final String a;
    /** Purchase token. */
    public final String b;
    public final JSONObject c;

    /**
     * Unlike the library's constructor, this takes no signature.
     */
    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
        a = c.optString("orderId");
        b = c.optString("token", c.optString("purchaseToken"));
    }
}
