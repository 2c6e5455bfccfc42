// Stand-in for Play services internal helpers (preconditions, log tags, saved-state attach).
package com.google.android.gms.internal.measurement;

import android.os.Looper;
import android.util.Log;

public final class s0_2 {
    public static void m(boolean ok, Object message) {
        if (!ok) throw new IllegalStateException(String.valueOf(message));
    }

    // Log tag of a transport-runtime component.
    public static String t(String component) {
        return "TRuntime." + component;
    }

    public static void o(String tag, int value, String message) {
        Log.d(t(tag), String.format(message, value));
    }

    public static void e(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }

    // Reattaches the saved state a model keeps to the registry; other models keep nothing.
    public static void a(androidx.lifecycle.ViewModel model, androidx.savedstate.SavedStateRegistry registry, androidx.lifecycle.LifecycleRegistry lifecycle) {
        if (model.savedState != null) registry.registerSavedStateProvider(model.getClass().getName(), model.savedState);
    }
}
