// Stand-in for the Play Billing ProductDetails, parsed from the store's JSON.
package n2;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class h_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public final String h;
    public final String i;
    public final List<Object> j;
    private final OneTimeOffer offer;

    public h_2(String json) throws JSONException {
        b = new JSONObject(json);
        c = b.optString("productId");
        d = b.optString("type");
        f = b.optString("name");
        g = b.optString("description");
        h = b.optString("skuDetailsToken");
        i = b.optString("serializedDocid", null);
        JSONArray subs = b.optJSONArray("subscriptionOfferDetails");
        if (subs == null) {
            j = null;
        } else {
            j = new ArrayList<>();
            // Offers stay raw JSON values here; the Play Billing ProductDetails wraps each one in
            // a SubscriptionOfferDetails.
            for (int n = 0; n < subs.length(); n++) j.add(subs.get(n));
        }
        JSONObject one = b.optJSONObject("oneTimePurchaseOfferDetails");
        offer = one == null ? null : new OneTimeOffer(one);
    }

    public OneTimeOffer a() {
        return offer;
    }

    public static final class OneTimeOffer {
        public final String a;
        public final String b;
        public final String c;

        OneTimeOffer(JSONObject o) {
            a = o.optString("formattedPrice");
            b = o.optString("priceCurrencyCode");
            c = o.optString("offerIdToken", null);
        }
    }
}
