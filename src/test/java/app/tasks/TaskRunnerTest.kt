/*
 * Tests TaskRunner, which is built from a task, a callback or completion source, an executor or
 * intent, and a kind number, and does its work in run(). Kind 0 loads the emoji font through
 * EmojiLoadTask and reports the outcome to a LoaderCallback. Kind 6 hands an intent to a
 * FirebaseMessagingService and completes a TaskCompletionSource.
 */
package app.tasks

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager.NameNotFoundException
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.graphics.Typeface
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessagingService
import emojiload.LoaderCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    private val app = RuntimeEnvironment.getApplication()

    // Runs kind 0 here; gives the failure the callback got and the thread it came on, once the executor is shut down.
    private fun loadEmoji(): Pair<Throwable?, Thread> {
        // With core size 0, the single worker thread is created only when work arrives. The assert
        // that awaitTermination returns true within 5 seconds shows the run shut the executor
        // down.
        val executor = ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, LinkedBlockingDeque())
        // The future carries the callback's outcome and thread from whichever thread reported it
        // back to the test thread; get blocks until one arrives.
        val outcome = CompletableFuture<Pair<Throwable?, Thread>>()
        TaskRunner(EmojiLoadTask(app), object : LoaderCallback {
            override fun onLoaded(typeface: Typeface) { outcome.complete(null to Thread.currentThread()) }
            override fun onFailed(throwable: Throwable?) { outcome.complete(throwable to Thread.currentThread()) }
        }, executor, 0).run()
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS))
        return outcome.get()
    }

    @Test
    fun emojiLoadFailsWithoutProviderElseLoadsOnTheExecutor() {
        // No provider is registered in Robolectric's package manager yet, so the callback gets a
        // failure with this exact message.
        assertEquals("EmojiCompat font provider not available on this device.", loadEmoji().first!!.message)

        // A system fonts provider is found; the fetch runs on the executor and its outcome reaches the callback.
        val provider = ProviderInfo().apply {
            packageName = "com.google.android.gms"
            authority = "com.google.android.gms.fonts"
            applicationInfo = ApplicationInfo().apply { flags = ApplicationInfo.FLAG_SYSTEM }
        }
        val pm = shadowOf(app.packageManager)
        // The resolve entry answers the LOAD_EMOJI_FONT action with a provider owned by a system
        // app, and installPackage makes that package known as well.
        pm.addResolveInfoForIntent(Intent("androidx.content.action.LOAD_EMOJI_FONT"), ResolveInfo().apply { providerInfo = provider })
        pm.installPackage(PackageInfo().apply { packageName = provider.packageName })
        val (fetch, pool) = loadEmoji()
        assertTrue(fetch is NameNotFoundException) // the provider does not answer here
        // A thread other than the test thread shows the fetch ran on the executor.
        assertNotSame(Thread.currentThread(), pool)
    }

    @Test
    fun messageIntentCompletesTheSourceEvenWhenHandlingThrows() {
        val source = TaskCompletionSource<Any?>()
        val handler = object : FirebaseMessagingService() {
            override fun handleIntent(intent: Intent) = throw IllegalStateException("bad message")
        }
        // The handler's exception propagates out of run, yet the source still completes
        // successfully, so completion does not depend on handleIntent succeeding.
        assertThrows(IllegalStateException::class.java) { TaskRunner(handler, Intent("push"), source, 6).run() }
        assertTrue(source.task.isSuccessful)
    }
}
