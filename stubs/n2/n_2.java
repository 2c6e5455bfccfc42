// Stand-in for the Play Billing client's service connection: records the store binder and its capabilities.
package n2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import com.android.vending.billing.InAppBillingService;

public final class n_2 implements ServiceConnection {
    private final a_2 client;

    /**
     * The listener argument is dropped: results go to the static
     * BillingSetupListener.onBillingSetupFinished, while the library calls back the listener
     * passed to startConnection.
     */
    public n_2(a_2 client, app.billing.BillingSetupListener listener) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        int version = 0;
        if (binder instanceof InAppBillingService.Api) {
            InAppBillingService.Api api = (InAppBillingService.Api) binder;
            String pkg = client.e.getPackageName();
            for (int v = 17; v >= 3 && version == 0; v--) {
                if (api.isBillingSupported(v, pkg, "inapp") == 0) version = v;
            }
            if (version != 0) {
                client.j = api;
                client.i = api.isBillingSupported(3, pkg, "subs") == 0;
            }
        }
        if (version == 0) {
            client.a = 0;
            app.billing.BillingSetupListener.onBillingSetupFinished(q_2.b);
            return;
        }
        client.k = version >= 6;
        client.l = version >= 9;
        client.m = version >= 9;
        client.o = version >= 12;
        client.n = version >= 15;
        client.p = version >= 17;
        client.a = 2;
        client.h(o_2.b(6));
        app.billing.BillingSetupListener.onBillingSetupFinished(q_2.f);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // No onBillingServiceDisconnected callback is made here, unlike the library, which
        // notifies its connection listener.
        client.a = 0;
        client.j = null;
    }
}
