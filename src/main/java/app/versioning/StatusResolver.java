package app.versioning;

import android.content.Context;

/**
 * Resolves a module's status.
 */
public interface StatusResolver {
    /**
     * The version query is supplied on every call rather than held by the resolver.
     */
    ModuleStatus resolve(Context context, String key, VersionQuery query);
}
