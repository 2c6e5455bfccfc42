/*
 * Plain immutable value classes nest into one client report: a time window, per-source drop counts
 * each tagged with a DropReason, global storage byte usage and the app namespace. No constructor
 * checks its values.
 */
package metrics

// Declaration order is the stored reason code (ordinal 0..6).
enum class DropReason { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }

class DroppedCount(val count: Long, val reason: DropReason)

class SourceDrops(val source: String, val drops: List<DroppedCount>)

class TimeWindow(val startMs: Long, val endMs: Long)

class StorageStats(val currentBytes: Long, val maxBytes: Long)

class GlobalStats(val storage: StorageStats)

class ClientMetrics(val window: TimeWindow, val sourceDrops: List<SourceDrops>, val global: GlobalStats, val appNamespace: String)
