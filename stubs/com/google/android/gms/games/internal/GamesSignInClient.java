// Stand-in for the Play Games sign-in client: a context and its options.
package com.google.android.gms.games.internal;

import android.content.Context;

public final class GamesSignInClient {
    public final Context context;
    public final GamesSignInOptions options;

    public GamesSignInClient(Context context, GamesSignInOptions options) {
        this.context = context;
        this.options = options;
    }
}
