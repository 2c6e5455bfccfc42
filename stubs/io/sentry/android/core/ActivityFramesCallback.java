// Stand-in for sentry-android-core's per-transaction frame-tracking data (ActivityLifecycleIntegration's
// transaction-finished callback: the integration, the activity and its name).
package io.sentry.android.core;

import android.app.Activity;
import java.lang.ref.WeakReference;

public final class ActivityFramesCallback {
    public final ActivityLifecycleIntegration integration;
    public final WeakReference<Activity> weakActivity;
    public final String activityName;

    public ActivityFramesCallback(ActivityLifecycleIntegration integration, Activity activity) {
        this.integration = integration;
        weakActivity = new WeakReference<>(activity);
        activityName = activity.getClass().getName();
    }
}
