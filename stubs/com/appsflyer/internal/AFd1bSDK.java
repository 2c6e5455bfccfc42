// Stand-in for AppsFlyer's internal error logger.
package com.appsflyer.internal;

import android.util.Log;

public class AFd1bSDK {
    public static void a(AFd1bSDK self, Throwable error, String message) {
        Log.e("AppsFlyer", String.valueOf(message), error);
    }
}
