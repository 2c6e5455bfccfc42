// Stand-in for the ads SDK's IVideoController: takes the video lifecycle callbacks.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface IVideoController {
    void setVideoLifecycleCallbacks(VideoLifecycleCallbacksWrapper callbacks) throws RemoteException;
}
