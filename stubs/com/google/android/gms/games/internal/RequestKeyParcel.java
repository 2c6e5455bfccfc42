// Stand-in for a Play Games request parcelable: the request's key.
package com.google.android.gms.games.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestKeyParcel implements Parcelable {
    public final String key;

    public RequestKeyParcel(String key) {
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(key);
    }
}
