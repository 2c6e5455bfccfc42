// Stand-in for Room's CursorUtil: a column's index, or an error when the cursor lacks it.
package androidx.room.util;

import android.database.Cursor;

public final class CursorUtil {
    public static int getColumnIndexOrThrow(Cursor c, String name) {
        // The library also tries the name in backticks before throwing.
        return c.getColumnIndexOrThrow(name);
    }
}
