// Stand-in for Play Games call options parcelable: extra options as a Bundle.
package com.google.android.gms.games.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class GamesCallOptions implements Parcelable {
    public final Bundle options;

    public GamesCallOptions(Bundle options) {
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(options);
    }
}
