// Stand-in for a Play Games request queued until authentication: the request and its result source.
package d5;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class k_2 {
    public final g0_2 b;
    public final TaskCompletionSource<Object> a;

    public k_2(g0_2 b, TaskCompletionSource<Object> a) {
        this.b = b;
        this.a = a;
    }
}
