// Stand-in for the Play Games callback binder: kind 1 completes the source with what the service sends back.
package com.google.android.gms.games.internal;

import android.os.Binder;
import android.os.Parcel;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GamesCallbacks extends Binder {
    private final TaskCompletionSource<Object> source;
    private final int kind;

    public GamesCallbacks(TaskCompletionSource<Object> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    // The service sends a status int (0 = success), then the value.
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (kind != 1 || code != FIRST_CALL_TRANSACTION) return false;
        int status = data.readInt();
        if (status == 0) source.trySetResult(data.readValue(getClass().getClassLoader()));
        else source.trySetException(new IllegalStateException("Games call failed with status " + status));
        return true;
    }
}
