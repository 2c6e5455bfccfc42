// Stand-in for the Play Games API manager factory: one manager per application.
package com.google.android.gms.games.internal;

import android.content.Context;

public final class GamesApiManagerFactory {
    private static GamesApiManager manager;

    public static synchronized GamesApiManager get(Context context) {
        Context app = context.getApplicationContext();
        if (manager == null || manager.context != app) manager = new GamesApiManager(app);
        return manager;
    }
}
