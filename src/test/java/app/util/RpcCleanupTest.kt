/*
 * Tests the MultiRoleHolder role that cleans up after an RPC: given the Rpc, a request id and that
 * request's timeout future, onComplete removes the id from responseCallbacks and cancels the
 * timeout without interrupting it. The three latches fix the order between threads. started makes
 * sure the timeout task is running before the cleanup, release lets it end only after the checks,
 * and finished confirms it ran to its end.
 */
package app.util

import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RpcCleanupTest {
    @Test
    fun finishedRpcDropsItsKeyAndCancelsItsTimeoutWithoutInterrupting() {
        val started = CountDownLatch(1)
        val release = CountDownLatch(1)
        val finished = CountDownLatch(1)
        val timer = Executors.newSingleThreadScheduledExecutor()
        val timeout = timer.schedule(Runnable {
            started.countDown()
            release.await() // an interrupt would throw here
            finished.countDown()
        }, 0, TimeUnit.MILLISECONDS)
        // The "r2" entry maps to null and must be kept, since only the given key may be removed.
        val pending = com.google.android.gms.cloudmessaging.Rpc().apply { responseCallbacks["r1"] = timeout; responseCallbacks["r2"] = null }
        started.await()
        // The task is never completed, and the cleanup still happens.
        MultiRoleHolder(pending, "r1", timeout, 22, 0).onComplete(TaskCompletionSource<Any?>().task)
        assertEquals(setOf("r2"), pending.responseCallbacks.keys)
        assertTrue(timeout.isCancelled)
        release.countDown()
        // The task finishing within 5 seconds shows the cancel did not interrupt it.
        assertTrue(finished.await(5, TimeUnit.SECONDS))
        timer.shutdown()
    }
}
