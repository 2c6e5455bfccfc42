// Stand-in for the Play Games activity holder: the current activity while it is alive.
package o4;

import android.app.Activity;
import java.lang.ref.WeakReference;

public final class i_2 {
    private final WeakReference<Activity> b;

    public i_2(Activity activity) {
        b = new WeakReference<>(activity);
    }

    public Activity a() {
        return b.get();
    }
}
