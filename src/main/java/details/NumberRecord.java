/*
 * A record that mixes primitive and boxed numbers with strings. Its CREATOR is built as
 * TypedParcelCreator(27), and DetailRecord holds one as number4.
 */
package details;

import android.os.Parcelable;
import app.parcel.TypedParcelCreator;

public final class NumberRecord {
    public static final Parcelable.Creator<NumberRecord> CREATOR = new TypedParcelCreator(27);

    public final int int1;
    public final String string2;
    public final long long3;
    /**
     * long4, float5 and double8 are boxed, so they may be null, unlike int1 and long3. Unboxing a
     * null one throws NullPointerException.
     */
    public final Long long4;
    public final Float float5;
    public final String string6;
    public final String string7;
    public final Double double8;

    public NumberRecord(int int1, String string2, long long3, Long long4, Float float5, String string6, String string7, Double double8) {
        this.int1 = int1;
        this.string2 = string2;
        this.long3 = long3;
        this.long4 = long4;
        this.float5 = float5;
        this.string6 = string6;
        this.string7 = string7;
        this.double8 = double8;
    }
}
