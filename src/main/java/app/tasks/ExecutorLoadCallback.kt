/*
 * Sits between a loader and the real LoaderCallback. Whichever outcome arrives, the result is
 * passed on and then the load executor is stopped.
 */
package app.tasks

import android.graphics.Typeface
import emojiload.LoaderCallback
import java.util.concurrent.ThreadPoolExecutor

// Passes the outcome on, then shuts the load executor down.
class ExecutorLoadCallback(private val callback: LoaderCallback, private val executor: ThreadPoolExecutor) : LoaderCallback {
    override fun onLoaded(typeface: Typeface) {
        try {
            callback.onLoaded(typeface)
        } finally {
            // Runs even if the wrapped callback throws. shutdown lets queued work finish but
            // rejects new tasks.
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            callback.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
