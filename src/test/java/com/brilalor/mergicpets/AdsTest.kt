/*
 * Tests MainActivity's ad flow as the web page sees it. PageShadow stands in for the WebView so
 * the scripts sent to it and its JavaScript interface can be read. start grants the notification
 * permission, sets up the activity, drains the main looper so the first ad load finishes, and
 * returns the bridge registered as "Android". Ready changes reach the page as
 * onAdReadyStatusChanged calls, built here by ready.
 */
package com.brilalor.mergicpets

import android.Manifest.permission.POST_NOTIFICATIONS
import android.os.Looper
import android.os.SystemClock
import app.billing.JsBridge
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageShadow::class])
class AdsTest {
    private val looper = shadowOf(Looper.getMainLooper())
    private lateinit var activity: MainActivity
    private val page get() = Shadow.extract<PageShadow>(activity.webView)
    private fun ready(ready: Boolean) = "javascript:window.onAdReadyStatusChanged?.($ready)"

    private fun start(): JsBridge {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        return page.getJavascriptInterface("Android") as JsBridge
    }

    @Test
    fun showingAnAdRewardsAndLoadsTheNext() {
        val bridge = start()
        assertTrue(bridge.isAdReady())
        bridge.showAd()
        assertFalse(bridge.isAdReady())
        looper.idle()
        // Order: ready after the first load, not ready on show, shown success, then ready again
        // once the next ad has loaded.
        assertEquals(listOf(ready(true), ready(false), "javascript:window.onAdShownSuccess?.()", ready(true)), page.scripts)
        assertTrue(bridge.isAdReady())
    }

    @Test
    fun failuresTellThePageAndRetry() {
        start()
        val error = MaxError(204, "No fill")
        // The retry delay doubles from 2 seconds and stops at 64, so the seventh failure is still
        // 64.
        for (seconds in listOf(2L, 4, 8, 16, 32, 64, 64)) {
            activity.onAdLoadFailed("YOUR_AD_UNIT_ID", error)
            // The last scheduled task time minus now is the delay of the retry just scheduled.
            assertEquals(Duration.ofSeconds(seconds), looper.lastScheduledTaskTime.minusMillis(SystemClock.uptimeMillis()))
        }
        looper.idleFor(Duration.ofSeconds(64)) // every retry loads; a load resets the count
        activity.onAdLoadFailed("YOUR_AD_UNIT_ID", error)
        assertEquals(Duration.ofSeconds(2), looper.lastScheduledTaskTime.minusMillis(SystemClock.uptimeMillis()))
        // A display failure also tells the page the ad is not ready and loads another.
        activity.onAdDisplayFailed(MaxAd("YOUR_AD_UNIT_ID"), error)
        looper.idle()
        // One ready for the first load, seven not-ready from the failures, seven ready from the
        // retries, then not-ready for each of the last two failures, and ready from the reload.
        val expected = listOf(true) + List(7) { false } + List(7) { true } + listOf(false, false, true)
        assertEquals(expected.map(::ready), page.scripts)
    }
}
