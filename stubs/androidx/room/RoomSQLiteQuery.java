// Stand-in for Room's RoomSQLiteQuery: SQL with its bound arguments (null or text).
package androidx.room;

import android.database.sqlite.SQLiteProgram;
import java.util.Arrays;

public final class RoomSQLiteQuery {
    public final String sql;
    private final String[] stringBindings;

    private RoomSQLiteQuery(int argCount, String sql) {
        this.sql = sql;
        stringBindings = new String[argCount];
    }

    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        // Each call makes a new query and release only clears it, while the library pools them.
        return new RoomSQLiteQuery(argCount, sql);
    }

    public void bindNull(int index) {
        stringBindings[index - 1] = null;
    }

    public void bindString(int index, String value) {
        stringBindings[index - 1] = value;
    }

    public void release() {
        Arrays.fill(stringBindings, null);
    }

    void bindTo(SQLiteProgram p) {
        for (int i = 0; i < stringBindings.length; i++) {
            if (stringBindings[i] == null) p.bindNull(i + 1);
            else p.bindString(i + 1, stringBindings[i]);
        }
    }
}
