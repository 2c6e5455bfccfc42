// Stand-in for the Play Games "data or conflict" result of opening a snapshot (SnapshotsClient.DataOrConflict).
package com.google.android.gms.games;

public final class DataOrConflict {
    public final Object data; // the snapshot, or null
    public final Object conflict; // null when none

    public DataOrConflict(Object data, Object conflict) {
        this.data = data;
        this.conflict = conflict;
    }
}
