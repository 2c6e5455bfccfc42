/*
 * An immutable record of two strings, a long and three Uris, with a CREATOR built as
 * TypedParcelCreator(0). TypedParcelCreator needs no import because it shares the app.parcel
 * package.
 */
package app.parcel;

import android.net.Uri;
import android.os.Parcelable;

public final class UriRecord {
    public static final Parcelable.Creator<UriRecord> CREATOR = new TypedParcelCreator(0);

    public final String firstText;
    public final String secondText;
    public final long longValue;
    public final Uri firstUri;
    public final Uri secondUri;
    public final Uri thirdUri;

    /**
     * The three Uri parameters share one type, so swapping firstUri, secondUri and thirdUri still
     * compiles. Pass them in declared order.
     */
    public UriRecord(String firstText, String secondText, long longValue, Uri firstUri, Uri secondUri, Uri thirdUri) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.longValue = longValue;
        this.firstUri = firstUri;
        this.secondUri = secondUri;
        this.thirdUri = thirdUri;
    }
}
