// Stand-in for the Play Store's in-app billing service: products from catalogue.json, buy intents, consumes.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

public class InAppBillingService extends Service {
    /** productId → product details JSON. */
    static final Map<String, JSONObject> catalogue = load();
    /** Purchase tokens the store issued and that are not consumed yet. */
    static final Set<String> owned = ConcurrentHashMap.newKeySet();
    static volatile boolean paid;

    /** For tests only: whether the purchase screen answers paid (default false: the user cancels). */
    public static void setPaid(boolean value) {
        paid = value;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Api is a plain local Binder with no transact handling, so only callers in this process
        // reach its methods, unlike the store's service.
        return new Api();
    }

    private static Map<String, JSONObject> load() {
        try (InputStream in = InAppBillingService.class.getResourceAsStream("catalogue.json")) {
            JSONArray items = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            Map<String, JSONObject> map = new HashMap<>();
            for (int i = 0; i < items.length(); i++) {
                map.put(items.getJSONObject(i).getString("productId"), items.getJSONObject(i));
            }
            return map;
        } catch (Exception ex) {
            throw new IllegalStateException("catalogue.json not readable", ex);
        }
    }

    private static boolean known(String id, String type) {
        JSONObject product = catalogue.get(id);
        return product != null && product.optString("type").equals(type);
    }

    /** The billing interface the client calls (a local binder). */
    public final class Api extends Binder {
        public int isBillingSupported(int version, String pkg, String type) {
            return version >= 3 && version <= 17 && ("inapp".equals(type) || "subs".equals(type)) ? 0 : 3;
        }

        /** DETAILS_LIST holds the JSON of each known product of that type named in ITEM_ID_LIST. */
        public Bundle getProductDetails(int version, String pkg, String type, Bundle request) {
            ArrayList<String> details = new ArrayList<>();
            for (String id : request.getStringArrayList("ITEM_ID_LIST")) {
                if (known(id, type)) details.add(catalogue.get(id).toString());
            }
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", 0);
            answer.putStringArrayList("DETAILS_LIST", details);
            return answer;
        }

        public Bundle getBuyIntent(int version, String pkg, String id, String type, String payload) {
            Bundle answer = new Bundle();
            if (!known(id, type)) {
                answer.putInt("RESPONSE_CODE", 4);
                answer.putString("DEBUG_MESSAGE", "Item is unavailable");
                return answer;
            }
            Intent screen = new Intent(InAppBillingService.this, PurchaseScreen.class).putExtra("productId", id);
            answer.putInt("RESPONSE_CODE", 0);
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(InAppBillingService.this, id.hashCode(), screen,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            return answer;
        }

        public Bundle getBuyIntentExtraParams(int version, String pkg, String id, String type, String payload, Bundle extras) {
            // The extras bundle is ignored here, unlike the store.
            return getBuyIntent(version, pkg, id, type, payload);
        }

        /** 0 and forgets the purchase for a token the store issued, else 8 (item not owned). */
        public int consumePurchase(int version, String pkg, String token) {
            // Tokens live only in this process's memory, so a restart forgets them, while the
            // store keeps purchases.
            return owned.remove(token) ? 0 : 8;
        }
    }
}
