// Stand-in for a Sentry transaction: id, options (activity frame-tracking data) and performance collector.
package io.sentry;

import io.sentry.android.core.ActivityFramesCallback;

public class a4_2 implements d4_2 {
    public final Object a;
    public final Options r = new Options();
    public p4_2 q;

    public a4_2(Object id) {
        a = id;
    }

    public static final class Options {
        public ActivityFramesCallback transactionFinishedCallback;
    }
}
