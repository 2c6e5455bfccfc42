// Stand-in for FCM's token fetch runnable (kind 0): completes the source with the token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetTokenRunnable implements Runnable {
    private final FirebaseMessaging fm;
    private final TaskCompletionSource<String> source;

    public GetTokenRunnable(FirebaseMessaging fm, int kind, TaskCompletionSource<String> source) {
        this.fm = fm;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(fm.blockingGetToken());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
