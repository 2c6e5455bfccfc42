/*
 * Keeps transport events in SQLite. The helper creates the schema on first open. runInTransaction
 * wraps a StoreFunction in one transaction. loadEvents finds the destination's context row and
 * collects its events through EventStoreTask kind 4. recordSuccess deletes rows that were sent.
 * Time comes from the injected clock, and every public read or write goes through database().
 */
package eventstore

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Base64
import clock.TimeSource
import encoding.PayloadEncoding
import priority.PriorityCodes
import storage.events.EventStoreTask
import transport.Destination
import java.util.function.Supplier

// SQLite event store. name = null keeps the database in memory.
class EventStore(
    context: Context,
    val config: StoreConfig = StoreConfig.DEFAULT,
    val clock: TimeSource = TimeSource { System.currentTimeMillis() },
    val namespaceProvider: Supplier<String> = Supplier { context.packageName },
    name: String? = "events.db",
) {
    // Version 1 with an empty onUpgrade means SCHEMA runs only when the file is first created.
    private val helper = object : SQLiteOpenHelper(context, name, null, 1) {
        // SQLite leaves foreign keys off for each connection. Turning them on makes the ON DELETE
        // CASCADE clauses fire, so deleting an event also deletes its event_payloads and
        // event_metadata rows.
        override fun onConfigure(db: SQLiteDatabase) = db.setForeignKeyConstraintsEnabled(true)

        override fun onCreate(db: SQLiteDatabase) {
            SCHEMA.forEach(db::execSQL)
            // Seeds the single metrics_window row that TimeWindowQuery reads. Without that row,
            // its simpleQueryForLong would find nothing.
            db.execSQL("INSERT INTO metrics_window (start_ms) VALUES (?)", arrayOf(clock.now()))
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    // getWritableDatabase opens the database on first use, creating it if needed, and then reuses
    // the open connection.
    fun database(): SQLiteDatabase = helper.writableDatabase

    // Commits only when function returns normally. If it throws, setTransactionSuccessful is
    // skipped, endTransaction rolls the work back, and the exception propagates.
    fun runInTransaction(function: StoreFunction): Any? {
        val db = database()
        db.beginTransaction()
        try {
            val result = function.apply(db)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    // The destination's stored events, oldest first (chunked payloads rebuilt).
    @Suppress("UNCHECKED_CAST")
    fun loadEvents(destination: Destination): List<StoredEvent> = runInTransaction { db ->
        db as SQLiteDatabase
        val list = ArrayList<StoredEvent>()
        // A null context id means nothing was ever stored for this destination, and the result is
        // an empty list.
        val contextId = findContextId(db, destination)
        if (contextId != null) {
            useCursor(
                db.rawQuery(
                    "SELECT _id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline " +
                        "FROM events WHERE context_id = ? ORDER BY _id", arrayOf(contextId.toString())
                ),
                EventStoreTask(this, list, destination, 4)
            )
        }
        list
    } as List<StoredEvent>

    // Uploaded events are removed (with their chunks and metadata).
    fun recordSuccess(events: List<StoredEvent>) {
        if (events.isEmpty()) return
        // One placeholder per event keeps the ids as bound arguments; three events give IN (?, ?,
        // ?). The early return skips a statement that would delete nothing.
        database().execSQL("DELETE FROM events WHERE _id IN (${events.joinToString { "?" }})", events.map { it.id }.toTypedArray())
    }

    companion object {
        @JvmField
        val DEFAULT_ENCODING = PayloadEncoding("proto")

        /**
         * Each event belongs to a transport_contexts row. event_payloads holds ordered chunks
         * keyed by (event_id, sequence_num), and drop_counts keeps one counter per (source,
         * reason).
         */
        private val SCHEMA = listOf(
            "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, " +
                "priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras TEXT)",
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL " +
                "REFERENCES transport_contexts(_id) ON DELETE CASCADE, transport_name TEXT NOT NULL, " +
                "timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT, code INTEGER, " +
                "num_attempts INTEGER NOT NULL, inline BOOLEAN NOT NULL, payload BLOB NOT NULL)",
            "CREATE TABLE event_payloads (event_id INTEGER NOT NULL REFERENCES events(_id) ON DELETE CASCADE, " +
                "sequence_num INTEGER NOT NULL, bytes BLOB NOT NULL, PRIMARY KEY (event_id, sequence_num))",
            "CREATE TABLE event_metadata (event_id INTEGER NOT NULL REFERENCES events(_id) ON DELETE CASCADE, " +
                "name TEXT NOT NULL, value TEXT NOT NULL)",
            "CREATE TABLE drop_counts (source TEXT NOT NULL, reason INTEGER NOT NULL, count INTEGER NOT NULL, " +
                "PRIMARY KEY (source, reason))",
            "CREATE TABLE metrics_window (start_ms INTEGER NOT NULL)",
        )

        /**
         * Matches on backend name, priority code and extras, with extras Base64-encoded using flag
         * 0. SQL NULL equals nothing, so absent extras need IS NULL. For example, backend b with
         * priority code 1 and no extras gives backend_name = ? AND priority = ? AND extras IS NULL
         * with args [b, 1].
         */
        fun findContextId(db: SQLiteDatabase, destination: Destination): Long? {
            val args = arrayListOf(destination.backendName, PriorityCodes.toCode(destination.priority).toString())
            var sql = "SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras "
            val extras = destination.extras
            if (extras != null) {
                sql += "= ?"
                args += Base64.encodeToString(extras, 0)
            } else {
                sql += "IS NULL"
            }
            return useCursor(db.rawQuery(sql, args.toTypedArray())) { c ->
                c as Cursor
                // Only the first matching row is used; any later duplicates are ignored.
                if (c.moveToNext()) c.getLong(0) else null
            } as Long?
        }

        /**
         * use closes the cursor even when function throws, and returns function's result.
         */
        fun useCursor(cursor: Cursor, function: StoreFunction): Any? = cursor.use { function.apply(it) }
    }
}
