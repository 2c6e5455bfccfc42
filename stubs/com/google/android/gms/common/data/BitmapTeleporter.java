// Stand-in for GMS BitmapTeleporter: an empty holder; its creator reads nothing (ParcelReader skips the payload).
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class BitmapTeleporter {
    public static final Parcelable.Creator<BitmapTeleporter> CREATOR = new Parcelable.Creator<BitmapTeleporter>() {
        @Override
        public BitmapTeleporter createFromParcel(Parcel parcel) {
            return new BitmapTeleporter();
        }

        @Override
        public BitmapTeleporter[] newArray(int size) {
            return new BitmapTeleporter[size];
        }
    };
}
