/*
 * Immutable record of two longs and two nested TimeRecord values, which are kept by reference
 * without null checks. Its creator is a TypedParcelCreator with this class's own number.
 */
package playerinfo;

import android.os.Parcelable;
import app.parcel.TypedParcelCreator;

public final class RangeRecord {
    public static final Parcelable.Creator<RangeRecord> CREATOR = new TypedParcelCreator(15);

    public final long long1;
    public final long long2;
    public final TimeRecord time3;
    public final TimeRecord time4;

    public RangeRecord(long long1, long long2, TimeRecord time3, TimeRecord time4) {
        this.long1 = long1;
        this.long2 = long2;
        this.time3 = time3;
        this.time4 = time4;
    }
}
