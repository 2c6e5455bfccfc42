// Stand-in for the Play services component Provider (zzfl-like): gives an instance on each call.
package com.google.android.gms.games.internal;

public interface ComponentProvider {
    Object provide();
}
