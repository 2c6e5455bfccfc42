/*
 * Implements several single-method callback interfaces in one class: each constructor stores three
 * untyped arguments, and whichever interface method is called casts them to its own types.
 * storeEvent() saves an event by running a kind-2 instance of this class inside the store's
 * transaction, where apply() writes the context, event, payload chunk and metadata rows. apply()
 * also handles kind 3 (a statement, a query and a cleanup delete), kind 4 (rebuilding stored
 * events from a cursor) and every other kind (building client metrics from drop counts). The other
 * methods serve retry hints, queued runnables, finished transactions, session updates and consume
 * replies.
 */
package storage.events

import actions.Action
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import com.applovin.impl.hv
import com.google.android.gms.internal.measurement.s0_2
import com.brilalor.mergicpets.MainActivity
import dispatch.EventDispatcher
import encoding.PayloadEncoding
import eventstore.EventStore
import eventstore.PayloadBytesReader
import eventstore.StoreConfig
import eventstore.StoreCursorTask
import eventstore.StoreFunction
import eventstore.StoredEvent
import eventstore.TimeWindowQuery
import guard.GuardedTask
import io.sentry.Hint
import io.sentry.MeasurementUnit
import io.sentry.SentryLevel
import io.sentry.Session
import io.sentry.a4_2
import io.sentry.android.core.ActivityFramesCallback
import io.sentry.android.core.ActivityFramesTrackerTask
import io.sentry.android.core.FrameCounts
import io.sentry.b3_2
import io.sentry.d4_2
import io.sentry.f4_2
import io.sentry.hints.AbnormalExit
import io.sentry.hints.Retryable
import io.sentry.p4_2
import io.sentry.protocol.MeasurementValue
import io.sentry.r2_2
import io.sentry.t_2
import io.sentry.u3_2
import io.sentry.util.HintUtils
import metrics.ClientMetrics
import metrics.ClientMetricsBuilder
import metrics.DropReason
import metrics.DroppedCount
import metrics.GlobalStats
import metrics.SourceDrops
import metrics.StorageStats
import metrics.TimeWindow
import playbilling.BillingResponse
import priority.PriorityCodes
import runnables.PendingRunnable
import sentryhelpers.SentryHelpers
import transport.Destination
import transport.EncodedPayload
import transport.Event
import transport.EventBuilder
import java.io.File
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

// Shared callback whose behaviour depends on kind and the three stored arguments.
class EventStoreTask : Action, GuardedTask, StoreFunction, HintUtils.SentryConsumer<Any>, f4_2 {
    /**
     * Read only by apply() to pick its branch; the other interface methods ignore it, and the
     * two-argument constructor always sets 0.
     */
    @JvmField
    val kind: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(queue: TaskQueue, pending: PendingRunnable) {
        // first stays null so perform() takes the path that prepares the queue and then runs
        // pending as the fallback.
        this.kind = 0
        this.first = null
        this.second = pending
        this.third = queue
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Arguments here are dispatcher, destination and event, while the kind-2 instance built below
     * takes them as store, event, destination, the order apply() expects.
     */
    override fun storeEvent(): Any? {
        val dispatcher = this.first as EventDispatcher
        val destination = this.second as Destination
        val event = this.third as Event

        val store = dispatcher.eventStore

        val tag = s0_2.getTag("SQLiteEventStore")
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(
                tag,
                String.format(
                    "Storing event with priority=%s, name=%s for destination %s",
                    destination.priority,
                    event.transportName,
                    destination.backendName
                )
            )
        }
        // The returned id is cast but not used, so upload scheduling below runs even when the
        // insert was refused with -1 because the store was full.
        store.runInTransaction(EventStoreTask(store, event, destination, 2)) as Long
        dispatcher.uploadScheduler.schedule(destination, 1, false)
        return null
    }

    /**
     * Clears the retry flag on the hint so the file in third is not retried, and logs the error
     * from second at INFO with the file's absolute path.
     */
    override fun accept(retryableHint: Any) {
        val sender = this.first as t_2
        val error: Throwable? = this.second as Throwable?
        val file: File = this.third as File
        val hint = retryableHint as Retryable
        hint.setRetry(false)
        sender.logger.log(SentryLevel.INFO, error, "File '%s' won't retry.", file.absolutePath)
    }

    override fun apply(obj: Any?): Any? {
        when (this.kind) {
            2 -> {
                val store = this.first as EventStore
                val event = this.second as Event
                val destination = this.third as Destination
                val database = obj as SQLiteDatabase
                // Database size in bytes is page count times page size, e.g. 1000 pages of 4096
                // bytes gives 4,096,000; at or above config.maxStorageBytes the event is not
                // written.
                val databaseSize =
                    store.database().compileStatement("PRAGMA page_count").simpleQueryForLong() * store.database()
                    .compileStatement("PRAGMA page_size").simpleQueryForLong()
                val config = store.config
                if (databaseSize >= config.maxStorageBytes) {
                    // The drop is recorded in its own transaction with 1L, the transport name and
                    // CACHE_FULL, and -1 is returned instead of an event id.
                    store.runInTransaction(hv(1L, event.transportName, DropReason.CACHE_FULL))
                    return -1L
                }
                // A transport_contexts row is created only when none matches the destination;
                // insert() returns the new row id, which becomes contextId.
                val contextId = EventStore.findContextId(database, destination) ?: run {
                    val contextValues = ContentValues()
                    contextValues.put("backend_name", destination.backendName)
                    contextValues.put("priority", PriorityCodes.toCode(destination.priority))
                    // A new context starts with next_request_ms 0, and extras are stored
                    // Base64-encoded only when the destination has them.
                    contextValues.put("next_request_ms", 0)
                    val extras: ByteArray? = destination.extras
                    if (extras != null) {
                        contextValues.put("extras", Base64.encodeToString(extras, Base64.DEFAULT))
                    }
                    database.insert("transport_contexts", null, contextValues)
                }
                val payloadBytes = event.payload.bytes
                // Payloads up to maxBlobSize bytes are stored in the events row itself; larger
                // ones leave an empty payload there and go to event_payloads in chunks.
                val isInline = payloadBytes.size <= config.maxBlobSize
                val eventValues = ContentValues()
                eventValues.put("context_id", contextId)
                eventValues.put("transport_name", event.transportName)
                eventValues.put("timestamp_ms", event.eventMillis)
                eventValues.put("uptime_ms", event.uptimeMillis)
                eventValues.put("payload_encoding", event.payload.encoding.name)
                eventValues.put("code", event.code)
                eventValues.put("num_attempts", 0)
                eventValues.put("inline", isInline)
                eventValues.put("payload", if (isInline) payloadBytes else ByteArray(0))
                val eventId = database.insert("events", null, eventValues)
                if (!isInline) {
                    // Chunks are numbered from 1; e.g. 2500 bytes with maxBlobSize 1000 gives
                    // ceil(2.5) = 3 chunks covering bytes 0–999, 1000–1999 and 2000–2499, the last
                    // one shorter.
                    val chunkCount = Math.ceil(payloadBytes.size.toDouble() / config.maxBlobSize.toDouble()).toInt()
                    var sequence = 1
                    while (sequence <= chunkCount) {
                        val chunk = Arrays.copyOfRange(
                            payloadBytes,
                            (sequence - 1) * config.maxBlobSize,
                            Math.min(sequence * config.maxBlobSize, payloadBytes.size)
                        )
                        val chunkValues = ContentValues()
                        chunkValues.put("event_id", eventId)
                        chunkValues.put("sequence_num", sequence)
                        chunkValues.put("bytes", chunk)
                        database.insert("event_payloads", null, chunkValues)
                        sequence++
                    }
                }
                // One event_metadata row is written per metadata entry, all keyed by the new
                // eventId.
                for (entry in Collections.unmodifiableMap(event.metadata).entries) {
                    val metadataValues = ContentValues()
                    metadataValues.put("event_id", eventId)
                    metadataValues.put("name", entry.key)
                    metadataValues.put("value", entry.value)
                    database.insert("event_metadata", null, metadataValues)
                }
                return eventId
            }

            3 -> {
                val store = this.first as EventStore
                val statement = this.second as String
                val query = this.third as String
                val database = obj as SQLiteDatabase
                // The statement runs first, then the query's cursor is handed to a StoreCursorTask
                // of kind 2; the delete of events with 16 or more attempts runs only after
                // useCursor returns.
                database.compileStatement(statement).execute()
                EventStore.useCursor(
                    database.rawQuery(query, null),
                    StoreCursorTask(
                        store,
                        2
                    )
                )
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16")
                    .execute()
                return null
            }

            4 -> {
                val store = this.first as EventStore
                val events = this.second as MutableList<Any?>
                val destination = this.third as Destination
                val cursor = obj as Cursor
                // Cursor columns are read by fixed position: 0 id, 1 transport name, 2 timestamp,
                // 3 uptime, 4 encoding, 5 inline payload, 6 code, 7 inline flag.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val isInline = cursor.getInt(7) != 0
                    val builder = EventBuilder(2)
                    builder.autoMetadata = HashMap()
                    builder.setTransportName(cursor.getString(1))
                    builder.eventMillis = cursor.getLong(2)
                    builder.uptimeMillis = cursor.getLong(3)
                    if (isInline) {
                        // A null encoding column falls back to EventStore.DEFAULT_ENCODING, here
                        // and in the non-inline branch.
                        val encodingName = cursor.getString(4)
                        builder.setEncodedPayload(
                            EncodedPayload(
                                if (encodingName == null) EventStore.DEFAULT_ENCODING else PayloadEncoding(encodingName),
                                cursor.getBlob(5)
                            )
                        )
                    } else {
                        val encodingName = cursor.getString(4)
                        // For non-inline events the bytes come from this id's event_payloads rows,
                        // read in sequence_num order, the order in which kind 2 wrote them.
                        builder.setEncodedPayload(
                            EncodedPayload(
                                if (encodingName == null) EventStore.DEFAULT_ENCODING else PayloadEncoding(encodingName),
                                EventStore.useCursor(
                                    store.database().query(
                                        "event_payloads",
                                        arrayOf("bytes"),
                                        "event_id = ?",
                                        arrayOf(id.toString()),
                                        null,
                                        null,
                                        "sequence_num"
                                    ),
                                    PayloadBytesReader(0)
                                ) as ByteArray?
                            )
                        )
                    }
                    // code is set only when the column is non-null, so a missing code stays unset
                    // on the builder.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6)
                    }
                    // Each row is appended to the caller's events list; the method itself returns
                    // null.
                    events.add(StoredEvent(id, destination, builder.build()))
                }
                return null
            }

            else -> {
                val store = this.first as EventStore
                val dropsBySource = this.second as MutableMap<String, MutableList<DroppedCount>>
                val metricsBuilder = this.third as ClientMetricsBuilder
                val cursor = obj as Cursor
                // Each row is source, reason code and count, and rows with the same source share
                // one list; e.g. ("a", 2, 5) and ("a", 3, 1) give "a" -> [5 CACHE_FULL, 1
                // PAYLOAD_TOO_BIG].
                while (cursor.moveToNext()) {
                    val source = cursor.getString(0)
                    val reasonCode = cursor.getInt(1)
                    // Code 0 and any code outside 1 to 6 both end as REASON_UNKNOWN; only the
                    // out-of-range codes are logged.
                    var reason = DropReason.REASON_UNKNOWN
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD
                        } else if (reasonCode == 2) {
                            reason = DropReason.CACHE_FULL
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR
                        } else {
                            s0_2.d("SQLiteEventStore", reasonCode, "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN")
                        }
                    }
                    val count = cursor.getLong(2)
                    if (!dropsBySource.containsKey(source)) {
                        dropsBySource.put(source, ArrayList())
                    }
                    dropsBySource[source]?.add(DroppedCount(count, reason))
                }
                // Every entry of dropsBySource becomes one SourceDrops, including any entries the
                // caller put in the map before this call.
                for (entry in dropsBySource.entries) {
                    metricsBuilder.sourceDrops.add(SourceDrops(entry.key, Collections.unmodifiableList(entry.value)))
                }
                val now = store.clock.now()
                // The time window comes from a separate transaction that runs TimeWindowQuery with
                // the current clock time.
                metricsBuilder.window = store.runInTransaction(TimeWindowQuery(now, 0)) as TimeWindow
                // Storage use is measured the same way as in kind 2, but the limit reported next
                // to it is read from StoreConfig.DEFAULT.
                val databaseSize = store.database().compileStatement("PRAGMA page_count")
                    .simpleQueryForLong() * store.database()
                    .compileStatement("PRAGMA page_size").simpleQueryForLong()
                val maxSize = StoreConfig.DEFAULT.maxStorageBytes
                metricsBuilder.global = GlobalStats(StorageStats(databaseSize, maxSize))
                metricsBuilder.appNamespace =
                    store.namespaceProvider.get()
                // The result exposes the collected source drops through an unmodifiable view.
                return ClientMetrics(
                    metricsBuilder.window,
                    Collections.unmodifiableList(metricsBuilder.sourceDrops),
                    metricsBuilder.global,
                    metricsBuilder.appNamespace
                )
            }
        }
    }

    /**
     * Runs first when it is set; otherwise prepares the queue in third and then runs second, which
     * must then be non-null.
     */
    override fun perform() {
        val runnable: Runnable? = this.first as Runnable?
        val fallback: Runnable? = this.second as Runnable?
        val queue = this.third as TaskQueue
        if (runnable == null) {
            queue.prepare()
            fallback!!.run()
        } else {
            runnable.run()
        }
    }

    /**
     * Runs the wrapped callback in second first, then records frame measurements for the
     * transaction's activity, and last stores the performance collector's stop result in the
     * AtomicReference from third for the caller to read.
     */
    override fun execute(finishingTransaction: d4_2) {
        val transaction = this.first as a4_2
        val callback = this.second as f4_2?
        val result: AtomicReference<Any?> = this.third as AtomicReference<Any?>
        if (callback != null) {
            callback.execute(finishingTransaction)
        }
        val framesCallback: ActivityFramesCallback? = transaction.transactionOptions.transactionFinishedCallback
        if (framesCallback != null) {
            val activityLifecycleIntegration = framesCallback.integration
            val activityName = framesCallback.activityName
            val activity = framesCallback.weakActivity.get()
            if (activity != null) {
                val framesTracker = activityLifecycleIntegration.activityFramesTracker
                val transactionId = transaction.eventId
                // All snapshot and measurement updates happen while holding the tracker's monitor.
                synchronized(framesTracker) {
                    if (framesTracker.isFrameMetricsAggregatorAvailable()) {
                        var frameCounts: FrameCounts? = null
                        framesTracker.runSafelyOnUiThread(null, ActivityFramesTrackerTask(framesTracker, activity, 1))
                        // remove() consumes the start snapshot, so each activity's start counts
                        // are used for at most one transaction.
                        val startCounts = framesTracker.frameCountAtStartSnapshots.remove(activity) as FrameCounts?
                        if (startCounts != null) {
                            val endCounts = framesTracker.getCurrentFrameCounts()
                            if (endCounts != null) {
                                // Frame counts are end minus start, e.g. start (100, 5, 1) and end
                                // (160, 8, 1) give 60 total, 3 slow and 0 frozen.
                                frameCounts = FrameCounts(
                                    endCounts.totalFrames - startCounts.totalFrames,
                                    endCounts.slowFrames - startCounts.slowFrames,
                                    endCounts.frozenFrames - startCounts.frozenFrames
                                )
                            }
                        }
                        if (frameCounts != null) {
                            val totalFrames = frameCounts.totalFrames
                            // Measurements are stored under the transaction id only when at least
                            // one of the three differences is non-zero.
                            if (totalFrames != 0 || frameCounts.slowFrames != 0 || frameCounts.frozenFrames != 0) {
                                val totalFramesValue = MeasurementValue(totalFrames, MeasurementUnit.NONE)
                                val slowFramesValue = MeasurementValue(frameCounts.slowFrames, MeasurementUnit.NONE)
                                val frozenFramesValue = MeasurementValue(frameCounts.frozenFrames, MeasurementUnit.NONE)
                                val measurement = HashMap<String, MeasurementValue>()
                                measurement[MeasurementValue.KEY_FRAMES_TOTAL] = totalFramesValue
                                measurement[MeasurementValue.KEY_FRAMES_SLOW] = slowFramesValue
                                measurement[MeasurementValue.KEY_FRAMES_FROZEN] = frozenFramesValue
                                framesTracker.activityMeasurements.put(transactionId, measurement)
                            }
                        }
                    }
                }
            } else {
                // When the weak reference no longer yields the activity, only a warning is logged,
                // and only if the integration has options.
                val options: u3_2? = activityLifecycleIntegration.options
                if (options != null) {
                    options.getLogger().log(
                        SentryLevel.WARNING,
                        "Unable to track activity frames as the Activity %s has been destroyed.",
                        activityName
                    )
                }
            }
        }
        val collector: p4_2? = transaction.compositePerformanceCollector
        if (collector != null) {
            result.set(collector.stop(transaction))
        }
    }

    fun updateSession(session: Session?) {
        val scope = this.first as r2_2
        val event = this.second as b3_2
        val hint = this.third as Hint?
        if (session != null) {
            // State is Crashed when event.getUnhandledException() is non-null. An abnormal hint below
            // overrides it to Abnormal.
            var state: Session.State? = if (event.getUnhandledException() != null) Session.State.Crashed else null
            // crashedOrErrored is computed before the abnormal-exit check, so an abnormal exit
            // from an errored event is still reported as errored.
            val crashedOrErrored = Session.State.Crashed == state || event.isErrored()
            val request = event.request
            val headers = request?.headers
            // user-agent is looked up only by that exact lowercase key; any other spelling leaves
            // it null.
            val userAgent = if (request != null && headers != null && headers.containsKey("user-agent")) headers["user-agent"] else null
            val sdkHint = SentryHelpers.sdkHintOf(hint)
            var abnormalMechanism: String? = null
            if (sdkHint is AbnormalExit) {
                abnormalMechanism = sdkHint.mechanism()
                state = Session.State.Abnormal
            }
            if (session.update(state, userAgent, crashedOrErrored, abnormalMechanism)) {
                // A date is recorded only when update() reports a change and the status is not Ok.
                if (session.status != Session.State.Ok) {
                    session.end(SentryHelpers.currentDate())
                }
            }
        } else {
            // With no session, nothing is updated and an INFO line is logged.
            scope.options.getLogger().log(SentryLevel.INFO, "Session is null on scope.withSession")
        }
    }

    fun onConsumeResponse(res: BillingResponse, responseMessage: String) {
        val purchaseToken = this.first as String
        val activity = this.second as MainActivity
        val reqId = this.third as String
        // Response code 0 is treated as success and reported to the UI with no message; any other
        // code reports failure with a message naming the purchase token.
        if (res.responseCode == 0) {
            println("successfully consumed the purchase")
            activity.dispatchToUi(reqId, true, null)
        } else {
            activity.dispatchToUi(
                reqId,
                false,
                "NOT successfully consumed the purchase with purchaseToken: $purchaseToken"
            )
        }
    }
}
