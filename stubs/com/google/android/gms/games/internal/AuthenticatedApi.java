// Stand-in for the authenticated Play Games API: the API object and its sign-in options.
package com.google.android.gms.games.internal;

public final class AuthenticatedApi {
    public final Object api;
    public final Object options;

    public AuthenticatedApi(Object api, Object options) {
        this.api = api;
        this.options = options;
    }
}
