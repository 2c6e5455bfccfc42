// Stand-in for the Play Games activity holder: the current activity while it is alive.
package com.google.android.gms.games.internal;

import android.app.Activity;
import java.lang.ref.WeakReference;

public final class ActivityHolder {
    private final WeakReference<Activity> activity;

    public ActivityHolder(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return activity.get();
    }
}
