// Stand-in for the transport runtime's drop counter: adds dropped events to the store's drop_counts table.
package com.applovin.impl

import android.database.sqlite.SQLiteDatabase
import eventstore.StoreFunction
import metrics.DropReason

class hv(private val count: Long, private val source: String, private val reason: DropReason) : StoreFunction {
    override fun apply(obj: Any?): Any? {
        val db = obj as SQLiteDatabase
        val args = arrayOf<Any>(source, reason.ordinal)
        db.execSQL("INSERT OR IGNORE INTO drop_counts (source, reason, count) VALUES (?, ?, 0)", args)
        db.execSQL("UPDATE drop_counts SET count = count + ? WHERE source = ? AND reason = ?", arrayOf(count, *args))
        return null
    }
}
