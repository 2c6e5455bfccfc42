// Stand-in for the Play Games Snapshot interface.
package com.google.android.gms.games.snapshot;

public interface Snapshot {
}
