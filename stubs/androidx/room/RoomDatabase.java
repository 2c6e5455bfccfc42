// Stand-in for Room's RoomDatabase: an android SQLiteDatabase with transactions and bound queries.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public class RoomDatabase {
    public final SQLiteDatabase database;

    public RoomDatabase(SQLiteDatabase db) {
        database = db;
    }

    public void assertOpen() {
        if (!database.isOpen()) throw new IllegalStateException("Cannot access database " + database.getPath() + ": it is closed.");
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    // The query binds its arguments itself, so nulls bind as NULL.
    public Cursor query(RoomSQLiteQuery q) {
        // There is no main-thread check here, while the library's query rejects main-thread calls
        // unless allowed.
        return database.rawQueryWithFactory((db, driver, table, query) -> {
            q.bindTo(query);
            return new SQLiteCursor(driver, table, query);
        }, q.sql, null, null);
    }
}
