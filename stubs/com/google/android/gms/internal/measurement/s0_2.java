// Stand-in for Play services internal helpers (preconditions, log tags, saved-state attach).
package com.google.android.gms.internal.measurement;

import android.os.Looper;
import android.util.Log;

public final class s0_2 {
    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) throw new IllegalStateException(String.valueOf(errorMessage));
    }

    // Log tag of a transport-runtime component.
    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }

    public static void d(String tag, int arg, String message) {
        // Logs without a Log.isLoggable check, unlike transport-runtime's Logging.d, which logs
        // only when debug is loggable for the tag.
        Log.d(getTag(tag), String.format(message, arg));
    }

    public static void checkMainThread(String errorMessage) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(errorMessage);
    }

    // Reattaches the saved state a model keeps to the registry; other models keep nothing.
    public static void attachHandleIfNeeded(androidx.lifecycle.ViewModel viewModel, androidx.savedstate.SavedStateRegistry registry, androidx.lifecycle.LifecycleRegistry lifecycle) {
        if (viewModel.savedState != null) registry.registerSavedStateProvider(viewModel.getClass().getName(), viewModel.savedState);
    }
}
