// Stand-in for the Play Games option flags: an immutable copy of GamesOptionFlagsBuilder.
package com.google.android.gms.games.internal;

public final class GamesOptionFlags {
    public final boolean a, b, c;

    public GamesOptionFlags(GamesOptionFlagsBuilder flags) {
        a = flags.a;
        b = flags.b;
        c = flags.c;
    }
}
