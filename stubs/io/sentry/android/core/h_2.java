// Stand-in for sentry-android-core's per-transaction frame-tracking data.
package io.sentry.android.core;

import android.app.Activity;
import java.lang.ref.WeakReference;

public final class h_2 {
    public final ActivityLifecycleIntegration b;
    public final WeakReference<Activity> c;
    public final String d; // activity name

    public h_2(ActivityLifecycleIntegration b, Activity activity) {
        this.b = b;
        c = new WeakReference<>(activity);
        d = activity.getClass().getName();
    }
}
