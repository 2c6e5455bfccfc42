/*
 * Tests EventStoreTask through EventStore on Robolectric's SQLite. The tests store events inline
 * or in chunks, drop and count events when the store is full, and run a statement that purges
 * events while counting them. They also build ClientMetrics from drop_counts. The clock is the
 * field now, read through a lambda, so a test can move time. The executor only records scheduled
 * uploads, and a test runs them by hand. send() goes through EventDispatcher and UploadScheduler,
 * whose upload callback collects events and reports success. rows() returns any query's rows as
 * colon-joined strings, so tests compare table contents directly.
 */
package storage.events

import android.util.Base64
import android.util.Log
import app.util.MultiRoleHolder
import com.applovin.impl.hv
import dispatch.EventDispatcher
import encoding.PayloadEncoding
import eventstore.EventStore
import eventstore.StoreConfig
import eventstore.StoredEvent
import metrics.ClientMetrics
import metrics.ClientMetricsBuilder
import metrics.DropReason
import metrics.DroppedCount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import com.google.android.datatransport.Priority
import transport.EncodedPayload
import transport.Event
import upload.UploadScheduler
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EventStoreTaskTest {
    /**
     * Read on every call through the lambda in store(), so setting it later, as at 421, moves the
     * store's clock.
     */
    private var now = 1000L
    private val scheduled = ArrayList<Runnable>()
    private val uploaded = ArrayList<StoredEvent>()

    // Records scheduled uploads instead of waiting for their delay.
    private val executor = object : ScheduledThreadPoolExecutor(1) {
        override fun schedule(command: Runnable, delay: Long, unit: TimeUnit): ScheduledFuture<*>? {
            scheduled += command
            return null
        }
    }

    /**
     * The default limit is 1 shl 20 = 1,048,576 bytes. With the second value 4, the first test
     * shows a 4-byte payload stored inline and a 10-byte one split into 4-byte chunks.
     */
    private fun store(maxBytes: Long = 1L shl 20) = EventStore(RuntimeEnvironment.getApplication(), StoreConfig(maxBytes, 4), { now }, { "ns" }, null)

    /**
     * The destination the tests share: backend "cct", extras {1, 2} and VERY_LOW priority. It is
     * stored as one transport_contexts row.
     */
    private val dest = MultiRoleHolder(14).apply {
        setBackendName("cct")
        secondary = byteArrayOf(1, 2)
        setPriority(Priority.VERY_LOW)
    }.buildTransportContext()

    /**
     * The values 5, 6 and 7 come back at 383 as eventMillis, uptimeMillis and code.
     */
    private fun event(name: String, payload: String, meta: Map<String, String> = emptyMap()) =
        Event(name, 5, 6, EncodedPayload(PayloadEncoding("json"), payload.toByteArray()), 7, meta)

    private fun send(store: EventStore, event: Event) {
        // Returning true reports the upload as successful, and the store then removes the events.
        val scheduler = UploadScheduler(store, executor) { _, events -> uploaded += events; true }
        EventDispatcher(store, scheduler).send(dest, event)
    }

    /**
     * Every column is read as a string, joined with ":". Each row becomes one list entry, in
     * cursor order.
     */
    private fun rows(store: EventStore, sql: String) = store.database().rawQuery(sql, null).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString(":") { c.getString(it) } else null }.toList()
    }

    @Test
    fun storesAndReadsBackInlineAndChunkedEvents() {
        val store = store()
        // Makes Log.isLoggable answer true for debug on this tag, so the store's debug line is
        // recorded.
        ShadowLog.setLoggable("TRuntime.SQLiteEventStore", Log.DEBUG)
        send(store, event("inline", "abcd", mapOf("k" to "v")))
        assertEquals("Storing event with priority=VERY_LOW, name=inline for destination cct",
            ShadowLog.getLogsForTag("TRuntime.SQLiteEventStore").single().msg)
        send(store, event("chunked", "0123456789", mapOf("a" to "1", "b" to "2")))
        // Both events share one context row: priority VERY_LOW is stored as 1, and the extras as
        // Base64 with flags 0.
        assertEquals(listOf("cct:1:" + Base64.encodeToString(byteArrayOf(1, 2), 0)), rows(store, "SELECT backend_name, priority, extras FROM transport_contexts"))
        // The 4-byte payload sits in the events row with inline = 1. The 10-byte one has inline =
        // 0 and an empty payload, with its bytes in event_payloads.
        assertEquals(listOf("inline:1:abcd", "chunked:0:"), rows(store, "SELECT transport_name, inline, CAST(payload AS TEXT) FROM events"))
        // 10 bytes in 4-byte chunks give 4, 4 and 2 bytes, numbered from 1.
        assertEquals(listOf("1:0123", "2:4567", "3:89"), rows(store, "SELECT sequence_num, CAST(bytes AS TEXT) FROM event_payloads"))
        assertEquals(listOf("k:v", "a:1", "b:2"), rows(store, "SELECT name, value FROM event_metadata"))
        // One upload is scheduled per send.
        assertEquals(2, scheduled.size)
        // The upload reads both events back (kind 4), then removes them with their chunks and metadata.
        scheduled[0].run()
        assertEquals(listOf("inline abcd json 7 5 6", "chunked 0123456789 json 7 5 6"), uploaded.map {
            with(it.event) { "$transportName ${String(payload.bytes)} ${payload.encoding.name} $code $eventMillis $uptimeMillis" }
        })
        assertEquals(emptyList<String>(), rows(store, "SELECT * FROM event_payloads UNION ALL SELECT event_id, name, value FROM event_metadata"))
    }

    @Test
    fun fullStoreCountsOneCacheFullDrop() {
        // With a 1-byte limit, the store is already over it before any event is written.
        val store = store(maxBytes = 1)
        send(store, event("t", "abc"))
        assertEquals(emptyList<String>(), rows(store, "SELECT * FROM events"))
        // The event is not stored; one drop is counted for source t with reason 2.
        assertEquals(listOf("t:2:1"), rows(store, "SELECT * FROM drop_counts"))
        // An upload is scheduled even though nothing was stored.
        assertEquals(1, scheduled.size)
        // Called directly with kind 2, the task returns -1 for an event it did not store.
        assertEquals(-1L, store.runInTransaction(EventStoreTask(store, event("t", "a"), dest, 2)))
    }

    @Test
    fun kind3RunsStatementCountsRowsAndPurges() {
        val store = store()
        send(store, event("old", "0123456789", mapOf("k" to "v")))
        send(store, event("new", "abc"))
        // Kind 3 runs the first statement, then counts rows per source with the query. The counted
        // event leaves with its chunks and metadata, and "new" remains.
        val result = store.runInTransaction(EventStoreTask(
            store,
            "UPDATE events SET num_attempts = 16 WHERE transport_name = 'old'",
            "SELECT transport_name, COUNT(*) FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
            3
        ))
        assertNull(result)
        assertEquals(listOf("new"), rows(store, "SELECT transport_name FROM events"))
        assertEquals(emptyList<String>(), rows(store, "SELECT * FROM event_payloads UNION ALL SELECT event_id, name, value FROM event_metadata"))
        // The count goes into drop_counts as reason 4, one drop for "old".
        assertEquals(listOf("old:4:1"), rows(store, "SELECT * FROM drop_counts"))
    }

    @Test
    fun metricsFromDropCounts() {
        val store = store()
        store.runInTransaction(hv(3, "a", DropReason.CACHE_FULL))
        // Reason code 9 is stored directly; 426 shows an unrecognised code reads back as
        // REASON_UNKNOWN.
        store.database().execSQL("INSERT INTO drop_counts VALUES ('b', 9, 4)")
        // The window starts at 1000, the clock when the store was made, and ends at the new value
        // 9000.
        now = 9000
        // Kind 5 folds each drop_counts row into the map by source, then builds the metrics with
        // the builder.
        val metrics = EventStore.useCursor(
            store.database().rawQuery("SELECT source, reason, count FROM drop_counts", null),
            EventStoreTask(store, HashMap<String, MutableList<DroppedCount>>(), ClientMetricsBuilder(), 5)
        ) as ClientMetrics
        assertEquals(mapOf("a" to listOf("3 CACHE_FULL"), "b" to listOf("4 REASON_UNKNOWN")),
            metrics.sourceDrops.associate { s -> s.source to s.drops.map { "${it.count} ${it.reason}" } })
        assertEquals(listOf(1000L, 9000L), listOf(metrics.window.startMs, metrics.window.endMs))
        // Current bytes are SQLite's page_count × page_size. The maximum reported is
        // StoreConfig.DEFAULT's value.
        val size = store.database().compileStatement("SELECT page_count * page_size FROM pragma_page_count, pragma_page_size").simpleQueryForLong()
        assertEquals(listOf(size, StoreConfig.DEFAULT.maxStorageBytes), with(metrics.global.storage) { listOf(currentBytes, maxBytes) })
        // The namespace comes from the { "ns" } lambda given to the store.
        assertEquals("ns", metrics.appNamespace)
    }
}
