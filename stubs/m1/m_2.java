// Stand-in for Room's RoomDatabase: an android SQLiteDatabase with transactions and bound queries.
package m1;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public class m_2 {
    public final SQLiteDatabase a;

    public m_2(SQLiteDatabase db) {
        a = db;
    }

    public void b() {
        if (!a.isOpen()) throw new IllegalStateException("Cannot access database " + a.getPath() + ": it is closed.");
    }

    public void c() {
        a.beginTransaction();
    }

    public void h() {
        a.setTransactionSuccessful();
    }

    public void f() {
        a.endTransaction();
    }

    // The query binds its arguments itself, so nulls bind as NULL.
    public Cursor g(o_2 q) {
        return a.rawQueryWithFactory((db, driver, table, query) -> {
            q.c(query);
            return new SQLiteCursor(driver, table, query);
        }, q.a, null, null);
    }
}
