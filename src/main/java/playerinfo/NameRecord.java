/*
 * Immutable record of three strings and an int, stored as given without checks. Its creator is the
 * shared TypedParcelCreator class, built with a number that differs from those of the sibling
 * records.
 */
package playerinfo;

import android.os.Parcelable;
import app.parcel.TypedParcelCreator;

public final class NameRecord {
    public static final Parcelable.Creator<NameRecord> CREATOR = new TypedParcelCreator(16);

    public final String text;
    public final int number;
    public final String secondText;
    public final String thirdText;

    public NameRecord(String text, int number, String secondText, String thirdText) {
        this.text = text;
        this.number = number;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
