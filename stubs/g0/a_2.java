// Stand-in for the Play Billing client's consume timeout: tells the listener the consume timed out.
package g0;

import com.google.android.gms.internal.ads.f0_2;
import storage.events.EventStoreTask;

public final class a_2 implements Runnable {
    private final EventStoreTask listener;
    private final f0_2 params;

    public a_2(Object client, Object listener, Object params, int kind, int variant) {
        this.listener = (EventStoreTask) listener;
        this.params = (f0_2) params;
    }

    @Override
    public void run() {
        listener.onConsumeResponse(n2.q_2.h, params.b);
    }
}
