// Stand-in for the Play Billing client's service calls: kind 0 consumes a purchase, kind 2 asks for a buy intent.
package n2;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.internal.ads.f0_2;
import java.util.concurrent.Callable;
import storage.events.EventStoreTask;

public final class l_2 implements Callable<Object> {
    private final a_2 client;
    private final Object x;
    private final Object y;
    private final int kind;

    public l_2(Object client, Object x, Object y, int kind) {
        this.client = (a_2) client;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public Object call() {
        String pkg = client.e.getPackageName();
        if (kind == 2) {
            return client.j.getBuyIntent(3, pkg, (String) x, (String) y, null);
        }
        // kind 0: x = consume params, y = the listener
        String token = ((f0_2) x).b;
        EventStoreTask listener = (EventStoreTask) y;
        InAppBillingService.Api api = client.j;
        int code = api == null ? -1 : api.consumePurchase(3, pkg, token);
        f_2 result = code == 0 ? q_2.f : api == null ? q_2.g
                : q_2.a(code, "Error consuming purchase with token. Response code: " + code);
        client.c.post(() -> listener.onConsumeResponse(result, token));
        return null;
    }
}
