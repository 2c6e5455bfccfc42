/*
 * The same single-Bundle shape as BundleHolder, plus a CREATOR built as TypedParcelCreator(23).
 * AccountInfo nests it as wrapper3.
 */
package details;

import android.os.Bundle;
import android.os.Parcelable;
import app.parcel.TypedParcelCreator;

public final class BundleWrapper {
    public static final Parcelable.Creator<BundleWrapper> CREATOR = new TypedParcelCreator(23);

    public final Bundle bundle2;

    public BundleWrapper(Bundle bundle2) {
        this.bundle2 = bundle2;
    }
}
