/*
 * schedule queues an upload for a destination on the executor. upload then loads that
 * destination's stored events and sends them in one backend call. It either records success or
 * schedules the next attempt number. An empty load ends the cycle with no further attempt.
 */
package upload

import eventstore.EventStore
import eventstore.StoredEvent
import transport.Destination
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

// Hands a destination's stored events to the backend on the executor. Accepted events are removed; on
// refusal the next attempt is scheduled.
class UploadScheduler(
    private val store: EventStore,
    private val executor: ScheduledExecutorService,
    private val backend: (Destination, List<StoredEvent>) -> Boolean,
) {
    // Forced uploads run at once; attempt n otherwise waits 2^(n-1) s (at most 64 s).
    fun schedule(destination: Destination, attemptNumber: Int, force: Boolean) {
        // coerceIn clamps the shift to 0..6. Attempt 1 waits 1000 ms, attempt 3 waits 4000 ms and
        // attempt 10 waits 64000 ms. Attempt 0 or below also waits 1000 ms.
        val delayMs = if (force) 0L else 1000L shl (attemptNumber - 1).coerceIn(0, 6)
        executor.schedule(Runnable { upload(destination, attemptNumber) }, delayMs, TimeUnit.MILLISECONDS)
    }

    private fun upload(destination: Destination, attemptNumber: Int) {
        val events = store.loadEvents(destination)
        if (events.isEmpty()) return
        if (backend(destination, events)) {
            store.recordSuccess(events)
        } else {
            schedule(destination, attemptNumber + 1, false)
        }
    }
}
