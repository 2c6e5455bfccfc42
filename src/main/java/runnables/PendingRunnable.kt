/*
 * Wraps a task so that running the wrapper forwards the task to its TaskQueue's worker. If prepare
 * has not yet set the worker, the !! throws NullPointerException instead.
 */
package runnables

import storage.events.TaskQueue

// A task waiting for its queue: run() hands it to the queue's (prepared) worker.
class PendingRunnable(private val queue: TaskQueue, private val task: Runnable) : Runnable {
    override fun run() = queue.worker!!.execute(task)
}
