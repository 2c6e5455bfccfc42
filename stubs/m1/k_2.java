// Stand-in for Room's SupportSQLiteStatement: a compiled android SQLiteStatement.
package m1;

import android.database.sqlite.SQLiteStatement;

public final class k_2 {
    public final SQLiteStatement a;

    k_2(SQLiteStatement s) {
        a = s;
    }

    public void E(int index) {
        a.bindNull(index);
    }

    public void w(int index, String value) {
        a.bindString(index, value);
    }

    public int z() {
        return a.executeUpdateDelete();
    }
}
