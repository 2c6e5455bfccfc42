// Stand-in for Room's CursorUtil: a column's index, or an error when the cursor lacks it.
package e8;

import android.database.Cursor;

public final class u_2 {
    public static int e(Cursor c, String name) {
        return c.getColumnIndexOrThrow(name);
    }
}
