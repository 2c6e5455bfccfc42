/*
 * A minimal database-helper contract: a name, writable and readable SQLiteDatabase handles, and
 * close, which releases them.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;

// Java, so that SQLiteOpenHelper's inherited methods implement it.
public interface OpenHelper {
    String getDatabaseName();

    SQLiteDatabase getWritableDatabase();

    SQLiteDatabase getReadableDatabase();

    void close();
}
