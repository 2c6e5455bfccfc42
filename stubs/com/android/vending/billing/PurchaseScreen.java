// Stand-in for the Play Store's purchase screen: the user cancels, unless a test set InAppBillingService.setPaid(true).
package com.android.vending.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import org.json.JSONObject;

public class PurchaseScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!InAppBillingService.paid) {
            setResult(RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1)
                    .putExtra("DEBUG_MESSAGE", "Purchase not paid"));
        } else {
            String token = UUID.randomUUID().toString();
            JSONObject purchase = new JSONObject(Map.of(
                    "orderId", "GPA." + UUID.randomUUID(),
                    "packageName", getPackageName(),
                    "productId", getIntent().getStringExtra("productId"),
                    "purchaseTime", System.currentTimeMillis(),
                    "purchaseState", 0,
                    "purchaseToken", token));
            InAppBillingService.owned.add(token);
            // No INAPP_DATA_SIGNATURE_LIST is returned, so purchases carry no signature, unlike
            // those the store sends.
            setResult(RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0).putStringArrayListExtra(
                    "INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(purchase.toString()))));
        }
        finish();
    }
}
