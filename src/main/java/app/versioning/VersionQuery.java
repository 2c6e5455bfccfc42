package app.versioning;

import android.content.Context;

/**
 * Minimal version query surface used by {@link StatusResolver} implementations.
 */
public interface VersionQuery {
    /**
     * Both lookups take a context and key; the forced form adds a check flag.
     */
    int queryVersion(Context context, String key);
    int queryVersionForced(Context context, String key, boolean check);
}
