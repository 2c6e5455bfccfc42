/*
 * A record of a string, two nullable Longs, a BitmapTeleporter and a Uri. teleporter5 is both
 * declared and passed before uri4, so argument order does not follow the suffixes.
 */
package media;

import android.net.Uri;
import com.google.android.gms.common.data.BitmapTeleporter;

public final class MediaRecord {
    public final String string1;
    public final Long long2;
    public final BitmapTeleporter teleporter5;
    public final Uri uri4;
    public final Long long6;

    public MediaRecord(String string1, Long long2, BitmapTeleporter teleporter5, Uri uri4, Long long6) {
        this.string1 = string1;
        this.long2 = long2;
        this.teleporter5 = teleporter5;
        this.uri4 = uri4;
        this.long6 = long6;
    }
}
