// Stand-in for an AppsFlyer internal that takes in a launch intent (no network): keeps its data and extras.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class AFb1rSDK {
    public Uri a;
    public Bundle b;

    public static void d(AFb1rSDK self, Context context, Intent intent) {
        if (self != null && intent != null) {
            self.a = intent.getData();
            self.b = intent.getExtras();
        }
    }
}
