// Stand-in for the Play Games parcel helper.
package d5;

import android.os.Parcel;
import android.os.Parcelable;

public final class o_2 {
    public static final Object a = new Object();

    // Writes 0 for null, else 1 and the value.
    public static void c(Parcel p, Parcelable v) {
        if (v == null) {
            p.writeInt(0);
        } else {
            p.writeInt(1);
            v.writeToParcel(p, 0);
        }
    }
}
