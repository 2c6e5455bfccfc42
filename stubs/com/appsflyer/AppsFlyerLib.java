// Stand-in for the AppsFlyer attribution SDK: init keeps the key, start logs it (no network).
package com.appsflyer;

import android.content.Context;
import android.util.Log;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private String devKey;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        this.devKey = devKey;
        return this;
    }

    /**
     * Only logs, where the real start reports the app launch.
     */
    public void start(Context context) {
        Log.i("AppsFlyer", "started for " + context.getPackageName() + " with key " + devKey);
    }
}
