// Stand-in for the Play Billing BillingClient: talks to the Play Store's billing service (a local binder).
package n2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import app.billing.MainCallbacks;
import com.android.billingclient.api.Purchase;
import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.internal.ads.h60;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import playbilling.ProductDetailsQuery;

public final class a_2 {
    static final String TAG = "BillingClient";

    /** 0 idle, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public String b = "7.1.1";
    public Handler c = new Handler(Looper.getMainLooper());
    public PurchasesReceiver d = new PurchasesReceiver();
    public Context e;
    public ServiceConnection h;
    /** Capabilities, set by n_2 on connect. */
    public boolean i, k, l, m, n, o, p, q, u;
    public volatile InAppBillingService.Api j;
    public d5.e_2 t;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "PlayBillingLibrary");
        thread.setDaemon(true);
        return thread;
    });

    public a_2(d5.e_2 params, Context ctx, MainCallbacks listener) {
        t = params;
        e = ctx.getApplicationContext();
        d.d = listener;
        e.registerReceiver(d, new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"),
                Context.RECEIVER_NOT_EXPORTED);
    }

    public boolean a() {
        return a == 2 && j != null;
    }

    /** Handler of the calling thread's looper, the main one if it has none. */
    public Handler c() {
        Looper looper = Looper.myLooper();
        return looper == null ? c : new Handler(looper);
    }

    /** Reports a failed purchase flow to the purchases listener. */
    public void d(f_2 result) {
        c.post(() -> d.d.onPurchasesUpdated(result, null));
    }

    /** Runs task on the client's threads; after timeoutMs an unfinished task is cancelled and onTimeout runs. */
    public Future<?> f(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler handler) {
        Future<?> future;
        try {
            future = executor.submit(task);
        } catch (Exception ex) {
            Log.w(TAG, "Async task throws exception!", ex);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                Log.w(TAG, "Async task is taking too long, cancel it!");
                if (onTimeout != null) onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }

    public void g(Object failureEvent) {
        Log.w(TAG, String.valueOf(failureEvent));
    }

    public void h(Object successEvent) {
        Log.v(TAG, String.valueOf(successEvent));
    }

    /** Asks the store for the query's products; answers the listener once, on the main thread. */
    public void queryProductDetails(ProductDetailsQuery query, i_2 listener) {
        InAppBillingService.Api api = j;
        if (!a()) {
            c.post(() -> listener.a(q_2.g, new ArrayList<>()));
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        String type = "inapp";
        for (Object entry : query.getProductList()) {
            ids.add(((h60) entry).b);
            type = ((h60) entry).c;
        }
        Bundle request = new Bundle();
        request.putStringArrayList("ITEM_ID_LIST", ids);
        String productType = type;
        executor.execute(() -> {
            f_2 result;
            ArrayList<h_2> list = new ArrayList<>();
            try {
                Bundle answer = api.getProductDetails(17, e.getPackageName(), productType, request);
                result = q_2.a(com.google.android.gms.internal.play_billing.q_2.a(answer, TAG),
                        com.google.android.gms.internal.play_billing.q_2.c(answer, TAG));
                ArrayList<String> details = answer == null ? null : answer.getStringArrayList("DETAILS_LIST");
                if (result.b == 0 && details != null) {
                    for (String json : details) list.add(new h_2(json));
                }
            } catch (Exception ex) {
                Log.w(TAG, "queryProductDetails got an exception", ex);
                result = q_2.e;
                list.clear();
            }
            f_2 done = result;
            c.post(() -> listener.a(done, list));
        });
    }

    /** Delivers the purchase screen's outcome (sent by ProxyBillingActivity) to the purchases listener. */
    public static final class PurchasesReceiver extends BroadcastReceiver {
        public MainCallbacks d;

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            f_2 result = q_2.a(com.google.android.gms.internal.play_billing.q_2.a(extras, TAG),
                    com.google.android.gms.internal.play_billing.q_2.c(extras, TAG));
            ArrayList<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
            ArrayList<Purchase> purchases = null;
            if (data != null) {
                purchases = new ArrayList<>();
                try {
                    // Each Purchase is built from its JSON alone, with no signature, unlike the
                    // public BillingClient, which pairs each entry with the matching one from the
                    // INAPP_DATA_SIGNATURE_LIST extra.
                    for (String json : data) purchases.add(new Purchase(json));
                } catch (Exception ex) {
                    Log.w(TAG, "Got an exception trying to decode the purchase!", ex);
                    purchases = null;
                    result = q_2.e;
                }
            }
            d.onPurchasesUpdated(result, purchases);
        }
    }
}
