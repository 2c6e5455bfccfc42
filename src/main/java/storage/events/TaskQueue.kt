/*
 * prepare creates the single-thread worker at most once, under the object's lock. The volatile
 * field lets the thread running a PendingRunnable see that worker. submit wraps each task in a
 * PendingRunnable and passes it to EventStoreTask.
 */
package storage.events

import runnables.PendingRunnable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

// Runs submitted tasks one at a time, in order, on a worker thread started on first use.
class TaskQueue {
    @Volatile
    internal var worker: ExecutorService? = null

    @Synchronized
    fun prepare() {
        if (worker == null) worker = Executors.newSingleThreadExecutor()
    }

    fun submit(task: Runnable) = EventStoreTask(this, PendingRunnable(this, task)).perform()
}
