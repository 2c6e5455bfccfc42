/*
 * Holds one int. Its Parcelable creator is a TypedParcelCreator built with this class's own
 * number.
 */
package playerinfo;

import android.os.Parcelable;
import app.parcel.TypedParcelCreator;

public final class IndexRecord {
    public static final Parcelable.Creator<IndexRecord> CREATOR = new TypedParcelCreator(11);

    public final int int1;

    public IndexRecord(int int1) {
        this.int1 = int1;
    }
}
