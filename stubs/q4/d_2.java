// Stand-in for the Play Games callback binder: kind 1 completes the source with what the service sends back.
package q4;

import android.os.Binder;
import android.os.Parcel;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class d_2 extends Binder {
    private final TaskCompletionSource<Object> a;
    private final int b;

    public d_2(TaskCompletionSource<Object> source, int kind) {
        a = source;
        b = kind;
    }

    // The service sends a status int (0 = success), then the value.
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (b != 1 || code != FIRST_CALL_TRANSACTION) return false;
        int status = data.readInt();
        if (status == 0) a.trySetResult(data.readValue(getClass().getClassLoader()));
        else a.trySetException(new IllegalStateException("Games call failed with status " + status));
        return true;
    }
}
