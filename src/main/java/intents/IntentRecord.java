/*
 * Wraps one Intent, with a CREATOR built as TypedParcelCreator(20). SlotRecord embeds it as
 * intentRecord2.
 */
package intents;

import android.content.Intent;
import android.os.Parcelable;
import app.parcel.TypedParcelCreator;

public final class IntentRecord {
    public static final Parcelable.Creator<IntentRecord> CREATOR = new TypedParcelCreator(20);

    public final Intent intent1;

    public IntentRecord(Intent intent1) {
        this.intent1 = intent1;
    }
}
