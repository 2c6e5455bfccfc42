/*
 * Each load call creates a fresh executor and runs TaskRunner with this task, the callback, that
 * executor and kind 0.
 */
package app.tasks

import android.content.Context
import emojiload.LoaderCallback
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class EmojiLoadTask(val context: Context) {
    // Loads the emoji font metadata on a one-thread background executor (TaskRunner kind 0).
    fun load(callback: LoaderCallback) {
        // Core size 0 with at most one thread: queuing the task starts a single worker, which
        // exits after 15 idle seconds. The unbounded deque never rejects a task for lack of room.
        val executor = ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, LinkedBlockingDeque())
        executor.execute(TaskRunner(this, callback, executor, 0))
    }
}
