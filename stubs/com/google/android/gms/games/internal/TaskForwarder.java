// Stand-in for the Play Games task forwarder: kind 25 copies a finished task into a queued request's source.
package com.google.android.gms.games.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskForwarder implements OnCompleteListener<Object> {
    private final Object pending;

    public TaskForwarder(Object pending, int kind) {
        this.pending = pending;
    }

    @Override
    public void onComplete(Task<Object> task) {
        QueuedRequest pending = (QueuedRequest) this.pending;
        if (task.isSuccessful()) pending.source.trySetResult(task.getResult());
        else pending.source.trySetException(task.getException());
    }
}
