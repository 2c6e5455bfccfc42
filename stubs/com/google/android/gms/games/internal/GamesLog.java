// Stand-in for the Play Games logger.
package com.google.android.gms.games.internal;

import android.util.Log;

import com.google.android.gms.internal.measurement.v4_2;

public final class GamesLog {
    public static final v4_2 logger = new v4_2("Games", "PlayGames: ");

    public static void d(String tag, String msg) {
        Log.d(tag(tag), logger.t(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag(tag), logger.t(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag(tag), logger.t(msg), t);
    }

    public static String tag(String tag) {
        return "Games:" + tag;
    }
}
