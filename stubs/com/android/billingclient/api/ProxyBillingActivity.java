// Stand-in for the Play Billing ProxyBillingActivity: opens the store's purchase screen and broadcasts its outcome.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        if (buyIntent == null) {
            sendResult(6, null);
            return;
        }
        try {
            startIntentSenderForResult(buyIntent.getIntentSender(), 100, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException ex) {
            sendResult(6, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int code = data != null && data.hasExtra("RESPONSE_CODE") ? data.getIntExtra("RESPONSE_CODE", 6)
                : resultCode == RESULT_CANCELED ? 1 : 6;
        sendResult(code, data);
    }

    private void sendResult(int code, Intent data) {
        Intent update = new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(getPackageName());
        if (data != null && data.getExtras() != null) update.putExtras(data.getExtras());
        update.putExtra("RESPONSE_CODE", code);
        sendBroadcast(update);
        finish();
    }
}
