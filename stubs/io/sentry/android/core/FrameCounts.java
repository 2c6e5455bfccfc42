// Stand-in for sentry-android-core's frame counts (ActivityFramesTracker.FrameCounts: total, slow, frozen).
package io.sentry.android.core;

public final class FrameCounts {
    public final int totalFrames;
    public final int slowFrames;
    public final int frozenFrames;

    public FrameCounts(int total, int slow, int frozen) {
        totalFrames = total;
        slowFrames = slow;
        frozenFrames = frozen;
    }
}
