// Stand-in for androidx SupportSQLiteOpenHelper.Callback: the database version and its create/upgrade/open hooks.
package androidx.appcompat.widget

import android.database.sqlite.SQLiteDatabase

abstract class d0_2(@JvmField val a: Int) {
    abstract fun onCreate(db: SQLiteDatabase)

    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)

    open fun onOpen(db: SQLiteDatabase) {}
}
