// Stand-in for the Play Games snapshot contents: an open file descriptor, null once closed.
package com.google.android.gms.games.snapshot;

import android.os.ParcelFileDescriptor;

public final class SnapshotContentsEntity {
    // Guards reads and writes through the shared descriptor.
    public static final Object lock = new Object();
    public Contents contents;

    public SnapshotContentsEntity(Contents contents) {
        this.contents = contents;
    }

    public static final class Contents {
        public final ParcelFileDescriptor parcelFileDescriptor;

        public Contents(ParcelFileDescriptor parcelFileDescriptor) {
            this.parcelFileDescriptor = parcelFileDescriptor;
        }
    }
}
