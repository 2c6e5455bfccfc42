/*
 * Tests three roles of EventStoreTask over Sentry types. updateSession changes a session from an
 * event: a crash makes it Crashed, an AbnormalExit hint makes it Abnormal, a handled error leaves
 * it Ok, and a null session only logs. execute finishes a transaction: it stores frame counts for
 * the activity, calls the callback, and puts the collector's output in result. accept clears a
 * Retryable hint and logs. Every message goes into the list logged through the shared options, so
 * tests assert on exact log lines.
 */
package storage.events

import android.app.Activity
import android.view.FrameMetrics
import io.sentry.ILogger
import io.sentry.Session
import io.sentry.SentryLevel
import io.sentry.a4_2
import io.sentry.android.core.ActivityFramesTracker
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.ActivityFramesCallback
import io.sentry.b3_2
import io.sentry.d4_2
import io.sentry.f4_2
import io.sentry.hints.AbnormalExit
import io.sentry.hints.Retryable
import io.sentry.protocol.MeasurementValue
import io.sentry.protocol.Request
import io.sentry.r2_2
import io.sentry.t_2
import io.sentry.u3_2
import io.sentry.util.HintUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.FrameMetricsBuilder
import java.io.File
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class SentryPartsTest {
    private val logged = ArrayList<String>()
    /**
     * Messages are formatted with their arguments and prefixed with the level. The overload that
     * takes only a throwable records nothing, and every level is enabled.
     */
    private val options = u3_2(object : ILogger {
        override fun log(level: SentryLevel, message: String, vararg args: Any?) {
            logged += "$level " + String.format(message, *args)
        }
        override fun log(level: SentryLevel, message: String, t: Throwable?) {}
        override fun log(level: SentryLevel, t: Throwable?, message: String, vararg args: Any?) = log(level, message, *args)
        override fun isEnabled(level: SentryLevel?) = true
    })

    private fun event(headers: Map<String, String>, crash: Throwable? = null) = b3_2().apply {
        unhandledException = crash
        request = Request().apply { this.headers = headers }
    }

    private fun update(event: b3_2, sdkHint: Any? = null): Session {
        // A fresh session with status Ok and no duration.
        val session = Session("id", null, "prod", "1.0")
        // Kind 0. A given hint object is wrapped in a type-check hint first.
        EventStoreTask(r2_2(options), event, sdkHint?.let { HintUtils.createWithTypeCheckHint(it) }, 0).updateSession(session)
        return session
    }

    @Test
    fun updateSessionCrashedAbnormalAndNull() {
        // An unhandled exception ends the session as Crashed, copies the user-agent header and
        // counts one error.
        val crashed = update(event(mapOf("user-agent" to "UA"), RuntimeException()))
        assertEquals(listOf(Session.State.Crashed, "UA", 1), listOf(crashed.status, crashed.userAgent, crashed.errorCount()))
        assertNotNull(crashed.duration)

        val hint = object : AbnormalExit {
            override fun mechanism() = "anr_foreground"
            override fun ignoreCurrentThread() = false
            override fun timestamp(): Long? = null
        }
        // The header is "User-Agent" here, and userAgent stays null, so only the exact key
        // "user-agent" is read.
        val abnormal = update(event(mapOf("User-Agent" to "UA")), hint)
        assertEquals(listOf(Session.State.Abnormal, null, 0, "anr_foreground"),
            listOf(abnormal.status, abnormal.userAgent, abnormal.errorCount(), abnormal.abnormalMechanism))
        assertNotNull(abnormal.duration)

        // An update that leaves the session Ok records no end date.
        val errored = update(event(emptyMap()).apply { exception = RuntimeException() })
        assertEquals(listOf(Session.State.Ok, 1), listOf(errored.status, errored.errorCount()))
        assertNull(errored.duration)

        // A null session changes nothing and only logs at INFO.
        EventStoreTask(r2_2(options), event(emptyMap()), null, 0).updateSession(null)
        assertEquals(listOf("INFO Session is null on scope.withSession"), logged)
    }

    @Test
    fun finishStoresFrameDifference() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tracker = ActivityFramesTracker(true)
        tracker.start(activity)
        val window = shadowOf(activity.window)
        for (ms in listOf(5L, 20L, 800L)) {
            window.reportOnFrameMetricsAvailable(FrameMetricsBuilder().setMetric(FrameMetrics.DRAW_DURATION, ms * 1_000_000).build())
        }
        val transaction = a4_2("tx").apply {
            // The callback holds the activity weakly, which 541 relies on.
            transactionOptions.transactionFinishedCallback = ActivityFramesCallback(ActivityLifecycleIntegration(tracker, options), activity)
            // The collector's output goes into result; 538 checks it is "collected" plus the
            // transaction.
            compositePerformanceCollector = io.sentry.p4_2 { "collected $it" }
        }
        val calls = ArrayList<d4_2>()
        val result = AtomicReference<Any?>()
        // The f4_2 callback is called once, with the transaction itself.
        EventStoreTask(transaction, f4_2 { calls += it }, result, 0).execute(transaction)
        assertEquals(listOf(transaction), calls)
        @Suppress("UNCHECKED_CAST")
        val frames = tracker.activityMeasurements["tx"] as Map<String, MeasurementValue>
        assertEquals(mapOf("frames_total" to 3, "frames_slow" to 1, "frames_frozen" to 1), frames.mapValues { it.value.value })
        assertEquals("collected $transaction", result.get())

        // Once the activity is gone, only a warning is logged.
        transaction.transactionOptions.transactionFinishedCallback.weakActivity.clear()
        EventStoreTask(transaction, null, result, 0).execute(transaction)
        assertEquals(listOf("WARNING Unable to track activity frames as the Activity android.app.Activity has been destroyed."), logged)
    }

    @Test
    fun acceptMarksHintNotRetriedAndLogs() {
        val hint = object : Retryable {
            var value = true
            override fun isRetry() = value
            override fun setRetry(retry: Boolean) { value = retry }
        }
        // The file's path appears in the log message, and the hint's retry flag is set to false.
        EventStoreTask(t_2(options), null, File("/cache/envelope"), 0).accept(hint)
        assertFalse(hint.isRetry)
        assertEquals(listOf("INFO File '/cache/envelope' won't retry."), logged)
    }
}
