// Stand-in for the Play Games snapshot entity: a named snapshot and its open contents.
package com.google.android.gms.games.snapshot;

public final class SnapshotEntity implements Snapshot {
    public final String uniqueName;
    private final SnapshotContentsEntity contents;

    public SnapshotEntity(String uniqueName, SnapshotContentsEntity contents) {
        this.uniqueName = uniqueName;
        this.contents = contents;
    }

    public SnapshotContentsEntity getSnapshotContents() {
        return contents;
    }
}
