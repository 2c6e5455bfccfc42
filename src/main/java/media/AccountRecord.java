/*
 * Wraps one ItemRecord, with a CREATOR built as TypedParcelCreator(6). The ItemRecord holds no
 * data of its own.
 */
package media;

import android.os.Parcelable;
import app.parcel.TypedParcelCreator;
import items.ItemRecord;

public final class AccountRecord {
    public static final Parcelable.Creator<AccountRecord> CREATOR = new TypedParcelCreator(6);

    public final ItemRecord item1;

    public AccountRecord(ItemRecord item1) {
        this.item1 = item1;
    }
}
