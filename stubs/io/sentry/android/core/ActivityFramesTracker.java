// Stand-in for sentry-android-core's ActivityFramesTracker: counts frames of tracked activity windows.
package io.sentry.android.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.FrameMetrics;
import android.view.Window;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class ActivityFramesTracker {
    public final Map<Object, Object> activityMeasurements = new HashMap<>(); // frame measurements by transaction id
    public final Map<Object, Object> frameCountAtStartSnapshots = new WeakHashMap<>(); // start counts by activity
    private final Map<Activity, Window.OnFrameMetricsAvailableListener> listeners = new WeakHashMap<>();
    private final boolean enabled;
    private int total, slow, frozen;

    public ActivityFramesTracker(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isFrameMetricsAggregatorAvailable() {
        return enabled;
    }

    public void runSafelyOnUiThread(Object unused, Runnable task) {
        // Runs the task on the calling thread and lets its exceptions propagate, unlike Sentry's
        // tracker, which runs it directly only on the main thread, otherwise posts it there, and
        // logs any failure.
        task.run();
    }

    public synchronized FrameCounts getCurrentFrameCounts() {
        return new FrameCounts(total, slow, frozen);
    }

    public synchronized void start(Activity activity) {
        Window.OnFrameMetricsAvailableListener l = (w, m, dropped) -> count(m.getMetric(FrameMetrics.TOTAL_DURATION));
        activity.getWindow().addOnFrameMetricsAvailableListener(l, new Handler(Looper.getMainLooper()));
        listeners.put(activity, l);
        frameCountAtStartSnapshots.put(activity, getCurrentFrameCounts());
    }

    synchronized void stop(Activity activity) {
        Window.OnFrameMetricsAvailableListener l = listeners.remove(activity);
        if (l != null) activity.getWindow().removeOnFrameMetricsAvailableListener(l);
    }

    // Slow: over 16 ms; frozen: over 700 ms.
    private synchronized void count(long nanos) {
        total++;
        if (nanos > 700_000_000L) frozen++;
        else if (nanos > 16_000_000L) slow++;
    }
}
