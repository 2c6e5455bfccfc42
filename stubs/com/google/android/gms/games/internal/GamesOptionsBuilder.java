// Stand-in for the Play Games options builder (GamesOptions.Builder): API level, account, run token and flags.
package com.google.android.gms.games.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GamesOptionsBuilder {
    public int apiLevel;
    public GoogleSignInAccount account;
    public String gameRunToken;
    public GamesOptionFlags flags;

    public Object build() {
        return new Options(this);
    }

    // The built, immutable options.
    public static final class Options {
        public final int apiLevel;
        public final GoogleSignInAccount account;
        public final String gameRunToken;
        public final GamesOptionFlags flags;

        Options(GamesOptionsBuilder b) {
            apiLevel = b.apiLevel;
            account = b.account;
            gameRunToken = b.gameRunToken;
            flags = b.flags;
        }
    }
}
