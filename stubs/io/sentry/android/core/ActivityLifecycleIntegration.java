// Stand-in for sentry-android-core's ActivityLifecycleIntegration: its frames tracker and options.
package io.sentry.android.core;

import io.sentry.u3_2;

public final class ActivityLifecycleIntegration {
    public final ActivityFramesTracker s;
    public u3_2 f;

    public ActivityLifecycleIntegration(ActivityFramesTracker s, u3_2 f) {
        this.s = s;
        this.f = f;
    }
}
