/*
 * A field-less record. Its CREATOR returns a new empty instance for each parcel, and newArray
 * returns an array of the requested size filled with null.
 */
package items;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemRecord {
    // No layout is known: reads nothing; ParcelReader.readParcelable skips the payload.
    public static final Parcelable.Creator<ItemRecord> CREATOR = new Parcelable.Creator<ItemRecord>() {
        @Override
        public ItemRecord createFromParcel(Parcel parcel) {
            return new ItemRecord();
        }

        @Override
        public ItemRecord[] newArray(int size) {
            return new ItemRecord[size];
        }
    };
}
