// Stand-in for a Sentry transaction (SentryTracer): event id, transaction options (activity frame-tracking data) and
// performance collector.
package io.sentry;

import io.sentry.android.core.ActivityFramesCallback;

public class a4_2 implements d4_2 {
    public final Object eventId;
    public final Options transactionOptions = new Options();
    public p4_2 compositePerformanceCollector;

    public a4_2(Object id) {
        eventId = id;
    }

    public static final class Options {
        public ActivityFramesCallback transactionFinishedCallback;
    }
}
