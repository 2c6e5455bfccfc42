// Stand-in for sentry-android-core's ActivityLifecycleIntegration: its frames tracker and options.
package io.sentry.android.core;

import io.sentry.u3_2;

public final class ActivityLifecycleIntegration {
    public final ActivityFramesTracker activityFramesTracker;
    public u3_2 options;

    public ActivityLifecycleIntegration(ActivityFramesTracker activityFramesTracker, u3_2 options) {
        this.activityFramesTracker = activityFramesTracker;
        this.options = options;
    }
}
