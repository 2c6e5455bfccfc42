// Stand-in for the Play Games task forwarder: kind 25 copies a finished task into a queued request's source (d5.k_2.a).
package j7;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class c_2 implements OnCompleteListener<Object> {
    private final Object a;

    public c_2(Object pending, int kind) {
        a = pending;
    }

    @Override
    public void onComplete(Task<Object> task) {
        d5.k_2 pending = (d5.k_2) a;
        if (task.isSuccessful()) pending.a.trySetResult(task.getResult());
        else pending.a.trySetException(task.getException());
    }
}
