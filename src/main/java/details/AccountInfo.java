/*
 * An immutable record of two strings, a BundleWrapper and a long, with a CREATOR built as
 * TypedParcelCreator(24). The fields are final, but the wrapped Bundle's contents can still
 * change.
 */
package details;

import android.os.Parcelable;
import app.parcel.TypedParcelCreator;

public final class AccountInfo {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new TypedParcelCreator(24);

    public final String string2;
    public final BundleWrapper wrapper3;
    public final String string4;
    public final long long5;

    public AccountInfo(String string2, BundleWrapper wrapper3, String string4, long long5) {
        this.string2 = string2;
        this.wrapper3 = wrapper3;
        this.string4 = string4;
        this.long5 = long5;
    }
}
