/*
 * Immutable record of an int and two longs that RangeRecord nests twice. Its creator is a
 * TypedParcelCreator with its own number.
 */
package playerinfo;

import android.os.Parcelable;
import app.parcel.TypedParcelCreator;

public final class TimeRecord {
    public static final Parcelable.Creator<TimeRecord> CREATOR = new TypedParcelCreator(14);

    public final int int1;
    public final long long2;
    public final long long3;

    public TimeRecord(int int1, long long2, long long3) {
        this.int1 = int1;
        this.long2 = long2;
        this.long3 = long3;
    }
}
