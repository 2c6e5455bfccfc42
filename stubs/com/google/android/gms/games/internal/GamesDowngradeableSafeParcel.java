// Stand-in for Play Games' GamesDowngradeableSafeParcel: only the downgrade version value.
package com.google.android.gms.games.internal;

public abstract class GamesDowngradeableSafeParcel {
    public static int downgradeVersion;
}
