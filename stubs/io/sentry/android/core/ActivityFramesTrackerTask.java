// Stand-in for sentry-android-core's frame-tracker task; kind 1 (the only one used) stops tracking the activity.
package io.sentry.android.core;

import android.app.Activity;

public final class ActivityFramesTrackerTask implements Runnable {
    private final ActivityFramesTracker tracker;
    private final Activity activity;

    public ActivityFramesTrackerTask(ActivityFramesTracker tracker, Activity activity, int kind) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public void run() {
        tracker.stop(activity);
    }
}
