// Stand-in for the ads SDK's VideoController; only its VideoLifecycleCallbacks type is used.
package com.google.android.gms.ads;

/**
 * Offers no play, pause or mute, and its callbacks declare no onVideoStart or onVideoEnd, unlike
 * the ads SDK's classes.
 */
public final class VideoController {
    // Stand-in for the ads SDK's VideoController.VideoLifecycleCallbacks.
    public abstract static class VideoLifecycleCallbacks {
    }
}
