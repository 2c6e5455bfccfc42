// Stand-in for the Play Games logger.
package d5;

import android.util.Log;

import com.google.android.gms.internal.measurement.v4_2;

public final class s_2 {
    public static final v4_2 a = new v4_2("Games", "PlayGames: ");

    public static void a(String tag, String msg) {
        Log.d(d(tag), a.t(msg));
    }

    public static void b(String tag, String msg) {
        Log.w(d(tag), a.t(msg));
    }

    public static void c(String tag, String msg, Throwable t) {
        Log.e(d(tag), a.t(msg), t);
    }

    public static String d(String tag) {
        return "Games:" + tag;
    }
}
