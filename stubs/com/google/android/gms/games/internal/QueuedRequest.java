// Stand-in for a Play Games request queued until authentication: the request and its result source.
package com.google.android.gms.games.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class QueuedRequest {
    public final GamesApiRequest request;
    public final TaskCompletionSource<Object> source;

    public QueuedRequest(GamesApiRequest request, TaskCompletionSource<Object> source) {
        this.request = request;
        this.source = source;
    }
}
