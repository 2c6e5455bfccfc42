// Stand-in for PlayGamesSdk: the process-wide "initialised" state and the application context.
package com.google.android.gms.games;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class PlayGamesSdk {
    public static volatile boolean initialized;
    public static final AtomicReference<PlayGamesSdk> instance = new AtomicReference<>();
    public final Context context;

    private PlayGamesSdk(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        instance.set(new PlayGamesSdk(context.getApplicationContext()));
        initialized = true;
    }
}
