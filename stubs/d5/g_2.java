// Stand-in for the Play Games API manager factory: one manager per application.
package d5;

import android.content.Context;

public final class g_2 {
    private static l_2 manager;

    public static synchronized l_2 a(Context context) {
        Context app = context.getApplicationContext();
        if (manager == null || manager.f != app) manager = new l_2(app);
        return manager;
    }
}
