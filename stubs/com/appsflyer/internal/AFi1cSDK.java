// Stand-in for AppsFlyer's internal task runner: records the task, then runs the follow-up.
package com.appsflyer.internal;

public class AFi1cSDK {
    public AFi1lSDK a;

    public static void c(AFi1cSDK self, AFi1lSDK task, Runnable after) {
        if (self != null) self.a = task;
        if (after != null) after.run();
    }
}
