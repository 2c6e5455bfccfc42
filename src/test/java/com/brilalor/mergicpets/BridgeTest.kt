/*
 * Tests MainActivity and its JsBridge under Robolectric. PageShadow records every script the app
 * sends to the WebView. Most tests call start(), which grants notification permission first so the
 * activity asks for nothing and only the feature under test runs. Only startRunsEveryPart builds
 * the activity without that grant and with the Play Store installed. It checks the whole start-up:
 * Play Games, the bridge, the page load, billing, the first script, the AppsFlyer log and the
 * permission request. The other tests cover the splash hold, how answers are queued to the UI
 * thread, preferences, clipboard, version, links, cutout share and the Sentry user.
 */
package com.brilalor.mergicpets

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Insets
import android.net.Uri
import android.os.Looper
import android.view.DisplayCutout
import android.view.View
import app.billing.JsBridge
import io.sentry.Sentry
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.concurrent.thread
import org.json.JSONArray
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageShadow::class])
class BridgeTest {
    /**
     * A getter, so each use reads the current application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val MainActivity.page get() = Shadow.extract<PageShadow>(webView)
    private val MainActivity.bridge get() = page.getJavascriptInterface("Android") as JsBridge
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun build() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // Started with notifications already allowed, so nothing else is started.
    private fun start(): MainActivity {
        // The grant must come before build(), or the activity asks for the permission during
        // setup.
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        return build().also { idle() }
    }

    @Test
    fun startRunsEveryPart() {
        PlayStore.install()
        // Cleared first, so the assertion below can pass only if this start sets the flag again.
        com.google.android.gms.games.PlayGamesSdk.initialized = false
        val activity = build()
        // Polls for up to 100 × 20 ms = 2 s, because the flag is set off the test thread and the
        // test must wait for it.
        repeat(100) { if (!com.google.android.gms.games.PlayGamesSdk.initialized) Thread.sleep(20) }
        idle()
        assertTrue(com.google.android.gms.games.PlayGamesSdk.initialized) // StartupTask initialised Play Games
        assertTrue(activity.page.getJavascriptInterface("Android") is JsBridge)
        val load = activity.page.lastLoadDataWithBaseURL
        assertEquals("file:///android_asset/", load.baseUrl)
        assertEquals(app.assets.open("index.html").reader().readText(), load.data)
        assertTrue(activity.billingClient.a()) // bound to the Play Store
        // The ad-ready notice is the only script sent during start-up.
        assertEquals(listOf("javascript:window.onAdReadyStatusChanged?.(true)"), activity.page.scripts)
        assertEquals(
            "started for com.brilalor.mergicpets with key YOUR_APPSFLYER_DEV_KEY",
            ShadowLog.getLogsForTag("AppsFlyer").single().msg
        )
        // Nothing was granted here, so the activity requested POST_NOTIFICATIONS, and the request
        // can be answered by hand below.
        val asked = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(POST_NOTIFICATIONS), asked.requestedPermissions)
        val out = ByteArrayOutputStream()
        val stdout = System.out
        // The result handler reports with println, so standard output is swapped for a buffer and
        // restored before the assertion.
        System.setOut(PrintStream(out))
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        System.setOut(stdout)
        assertEquals("notification permission granted: false", out.toString().trim())
    }

    @Test
    fun splashHeldUntilThePageHidesIt() {
        val activity = start()
        val observer = activity.findViewById<View>(android.R.id.content).viewTreeObserver
        // A true return from dispatchOnPreDraw cancels the frame, so the splash stays while the
        // page has not hidden it.
        assertTrue(observer.dispatchOnPreDraw()) // drawing cancelled
        activity.bridge.hideSplashScreen()
        assertFalse(observer.dispatchOnPreDraw())
        // The flag is set back to false to show that drawing continues because the listener is
        // gone, not because of the flag's value.
        activity.isSplashHidden = false
        assertFalse(observer.dispatchOnPreDraw()) // the listener removed itself
    }

    @Test
    fun answersReachThePageOnTheUiThread() {
        val activity = start()
        val sent = activity.page.scripts.size
        // The answers are sent from a plain thread. The check at 168 shows nothing reached the
        // page before the looper ran, so dispatchToUi posts its work instead of running it at
        // once.
        thread {
            activity.dispatchToUi("r1", "say \"hi\"", null)
            activity.dispatchToUi("r2", true, null)
            activity.dispatchToUi("r3", JSONArray("[1,\"a\"]"), "bad")
        }.join()
        assertEquals(sent, activity.page.scripts.size)
        idle()
        // Strings arrive JSON-quoted with inner quotes escaped, while booleans and arrays arrive
        // as raw JSON. A null error is written as null and a string error as a quoted string.
        assertEquals(
            listOf(
                """javascript:window.onAndroidResponse?.("r1", "say \"hi\"", null)""",
                """javascript:window.onAndroidResponse?.("r2", true, null)""",
                """javascript:window.onAndroidResponse?.("r3", [1,"a"], "bad")"""
            ),
            activity.page.scripts.drop(sent)
        )
    }

    @Test
    fun preferencesRoundTrip() {
        val bridge = start().bridge
        bridge.writeDataToSharedPref("best", "42")
        assertEquals("42", bridge.readDataFromSharedPref("best"))
        // A key that was never written reads back as "", not null.
        assertEquals("", bridge.readDataFromSharedPref("none"))
    }

    @Test
    fun copiesToTheClipboard() {
        start().bridge.copyToClipBoard("pet code")
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("pet code", clip.getItemAt(0).text)
    }

    @Test
    fun versionIsTheManifests() {
        assertEquals("1.0", start().bridge.getVersionName())
    }

    @Test
    fun opensLinksAsANewTask() {
        start().bridge.openLink("https://example.com/pets")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://example.com/pets"), intent.data)
        // Masked, because the intent may carry other flags as well.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp-mdpi")
    fun cutoutShareOfTheScreen() {
        val activity = start()
        // With no cutout the bridge returns the text "null", not an empty string.
        assertEquals("null", activity.bridge.getTopCutoutInsetPercent())
        Shadow.extract<ShadowDisplay>(activity.display)
            .setDisplayCutout(DisplayCutout(Insets.of(0, 50, 0, 0), null, null, null, null))
        // A 50 px top inset on an 800 px screen (800dp at mdpi) is 50 / 800 = 0.0625. It is given
        // to three places, with the 5 rounded up to "0.063".
        assertEquals("0.063", activity.bridge.getTopCutoutInsetPercent())
    }

    @Test
    fun sentryUserIsThePlayer() {
        val bridge = start().bridge
        // Sentry is initialised with a dummy local DSN so the scope can hold a user. It is closed
        // in finally even when the assertion fails.
        Sentry.init { it.dsn = "https://key@localhost/1" }
        try {
            bridge.setSentryUserID("uuid-7")
            var id: String? = null
            Sentry.configureScope { id = it.user?.id }
            assertEquals("uuid-7", id)
        } finally {
            Sentry.close()
        }
    }
}
