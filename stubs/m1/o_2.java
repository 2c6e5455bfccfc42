// Stand-in for Room's RoomSQLiteQuery: SQL with its bound arguments (null or text).
package m1;

import android.database.sqlite.SQLiteProgram;
import java.util.Arrays;

public final class o_2 {
    public final String a;
    private final String[] b;

    private o_2(int argCount, String sql) {
        a = sql;
        b = new String[argCount];
    }

    public static o_2 d(int argCount, String sql) {
        return new o_2(argCount, sql);
    }

    public void E(int index) {
        b[index - 1] = null;
    }

    public void w(int index, String value) {
        b[index - 1] = value;
    }

    public void f() {
        Arrays.fill(b, null);
    }

    void c(SQLiteProgram p) {
        for (int i = 0; i < b.length; i++) {
            if (b[i] == null) p.bindNull(i + 1);
            else p.bindString(i + 1, b[i]);
        }
    }
}
