// Stand-in for a Play Games request parcelable: the request's key.
package q4;

import android.os.Parcel;
import android.os.Parcelable;

public final class g_2 implements Parcelable {
    public final String a;

    public g_2(String key) {
        a = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
    }
}
