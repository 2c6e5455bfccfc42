// Stand-in for the Play Games option flags builder: three flags a caller sets.
package com.google.android.gms.games.internal;

public final class GamesOptionFlagsBuilder {
    public boolean a, b, c;
}
