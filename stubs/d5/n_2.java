// Stand-in for PlayGamesSdk: the process-wide "initialised" state and the application context.
package d5;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class n_2 {
    public static volatile boolean c;
    public static final AtomicReference<n_2> b = new AtomicReference<>();
    public final Context a;

    private n_2(Context a) {
        this.a = a;
    }

    public static void initialize(Context context) {
        b.set(new n_2(context.getApplicationContext()));
        c = true;
    }
}
