// Stand-in for a Play Games API request: the request key and the call to run once authenticated.
package com.google.android.gms.games.internal;

public final class GamesApiRequest {
    public final Object key;
    public final GamesApiCall call;

    public GamesApiRequest(Object key, GamesApiCall call) {
        this.key = key;
        this.call = call;
    }
}
