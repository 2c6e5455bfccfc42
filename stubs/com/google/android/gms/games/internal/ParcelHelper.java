// Stand-in for the Play Games parcel helper.
package com.google.android.gms.games.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static final Object marker = new Object();

    // Writes 0 for null, else 1 and the value.
    public static void writeTypedObject(Parcel p, Parcelable v) {
        if (v == null) {
            p.writeInt(0);
        } else {
            p.writeInt(1);
            v.writeToParcel(p, 0);
        }
    }
}
