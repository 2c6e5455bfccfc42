// Stand-in for androidx SupportSQLiteOpenHelper, for its Callback: the database version and its create/upgrade/open hooks.
package androidx.sqlite.db

import android.database.sqlite.SQLiteDatabase

interface SupportSQLiteOpenHelper {
    abstract class Callback(@JvmField val version: Int) {
        abstract fun onCreate(db: SQLiteDatabase)

        abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)

        open fun onOpen(db: SQLiteDatabase) {}
    }
}
