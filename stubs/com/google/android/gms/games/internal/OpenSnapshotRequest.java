// Stand-in for the Play Games open-snapshot request.
package com.google.android.gms.games.internal;

public final class OpenSnapshotRequest {
    public final boolean createIfNotFound;
    public final String name; // snapshot name
    public final int conflictPolicy;

    public OpenSnapshotRequest(boolean createIfNotFound, String name, int conflictPolicy) {
        this.createIfNotFound = createIfNotFound;
        this.name = name;
        this.conflictPolicy = conflictPolicy;
    }
}
