// Stand-in for the ads SDK's VideoLifecycleCallbacks binder wrapper: carries the callbacks to the controller.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleCallbacksWrapper {
    public final VideoController.VideoLifecycleCallbacks callbacks;

    public VideoLifecycleCallbacksWrapper(VideoController.VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
