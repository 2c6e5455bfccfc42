// Stand-in for Play Games call options parcelable: extra options as a Bundle.
package q4;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 implements Parcelable {
    public final Bundle a;

    public c_2(Bundle options) {
        a = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(a);
    }
}
