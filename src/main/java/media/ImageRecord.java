/*
 * A record of Play Games GameEntity and PlayerEntity references plus strings, a Uri, three longs,
 * a float and a boolean. Its CREATOR is built as TypedParcelCreator(9).
 */
package media;

import android.net.Uri;
import android.os.Parcelable;
import app.parcel.TypedParcelCreator;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;

public final class ImageRecord {
    public static final Parcelable.Creator<ImageRecord> CREATOR = new TypedParcelCreator(9);

    public final GameEntity game1;
    public final PlayerEntity player2;
    public final String string3;
    public final Uri uri5;
    public final String string6;
    public final String string7;
    public final String string8;
    public final long long9;
    public final long long10;
    /**
     * float11 and boolean13 are primitives and cannot be null. The String, Uri and entity fields
     * can be.
     */
    public final float float11;
    public final String string12;
    public final boolean boolean13;
    public final long long14;
    public final String string15;

    /**
     * There are fourteen positional arguments, and the suffixes skip 4, so uri5 is the fourth
     * argument and string15 the fourteenth. Same-typed neighbours, such as string6 to string8 or
     * long9 and long10, can be swapped without a compile error.
     */
    public ImageRecord(GameEntity game1, PlayerEntity player2, String string3, Uri uri5, String string6, String string7, String string8, long long9, long long10, float float11, String string12, boolean boolean13, long long14, String string15) {
        this.game1 = game1;
        this.player2 = player2;
        this.string3 = string3;
        this.uri5 = uri5;
        this.string6 = string6;
        this.string7 = string7;
        this.string8 = string8;
        this.long9 = long9;
        this.long10 = long10;
        this.float11 = float11;
        this.string12 = string12;
        this.boolean13 = boolean13;
        this.long14 = long14;
        this.string15 = string15;
    }
}
