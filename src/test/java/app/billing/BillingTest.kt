/*
 * Robolectric tests drive the in-app billing flow through the page's JavaScript bridge and check
 * what reaches the page. A PageShadow on the activity's WebView collects the scripts the app
 * sends. logged searches BillingClient log lines of the form reason=R op=O. PlayStore.install and
 * InAppBillingService.setPaid set the store-side conditions; the paid state is shared, so it is
 * reset after every test. Each test calls start, then follows each bridge call with settle so that
 * work on other threads can post its results back to the main looper.
 */
package app.billing

import android.app.PendingIntent
import android.os.Looper
import com.android.billingclient.api.ProxyBillingActivity
import com.android.vending.billing.InAppBillingService
import com.brilalor.mergicpets.MainActivity
import com.brilalor.mergicpets.PageShadow
import com.brilalor.mergicpets.PlayStore
import org.json.JSONException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageShadow::class])
class BillingTest {
    private lateinit var activity: MainActivity
    private val page get() = Shadow.extract<PageShadow>(activity.webView)
    private val bridge get() = page.getJavascriptInterface("Android") as JsBridge
    private val scripts get() = page.scripts

    /**
     * Clearing started activities and scripts after setup leaves only what the test's own calls
     * cause.
     */
    private fun start(store: Boolean = true) {
        if (store) PlayStore.install()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        shadowOf(activity).clearNextStartedActivities()
        scripts.clear()
    }

    /**
     * Twenty rounds of idling the main looper with 25 ms sleeps, about half a second, give work on
     * other threads time to post back.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    private fun logged(reason: Int, op: Int) =
        ShadowLog.getLogsForTag("BillingClient").any { it.msg.startsWith("reason=$reason op=$op ") }

    private fun answer(reqId: String, data: String, error: String = "null") =
        "javascript:window.onAndroidResponse?.(\"$reqId\", $data, $error)"

    @After
    fun unpay() = InAppBillingService.setPaid(false)

    @Test
    fun withoutPlayStoreEveryCallAnswersNotConnected() {
        start(store = false)
        assertTrue(logged(41, 6))
        assertEquals(0, activity.billingClient.a)
        bridge.getInAppProductsDetails("r1", "[\"id1\"]")
        bridge.buyInAppProduct("id1")
        bridge.consumeInAppProduct("r2", "t")
        settle()
        assertTrue(logged(2, 4))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isPurchaseStarted)
        // The consume request is answered before the product query, so r2 comes first in the
        // expected list.
        assertEquals(listOf(answer("r2", "false", "\"NOT successfully consumed the purchase with purchaseToken: t\""),
            answer("r1", "[]")), scripts)
    }

    @Test
    fun productListHasOnlyKnownProducts() {
        start()
        assertTrue(activity.billingClient.a())
        // The unknown id is dropped silently, and only id1 comes back.
        bridge.getInAppProductsDetails("r1", "[\"id1\",\"nope\"]")
        settle()
        assertEquals(listOf(answer("r1", "[{\"id\":\"id1\",\"name\":\"Handful of gems\",\"formattedPrice\":\"\$0.99\"," +
            "\"currencyCode\":\"USD\",\"description\":\"100 gems\"}]")), scripts)
        // An argument that is not a JSON array throws from the bridge call itself instead of
        // answering the page.
        assertThrows(JSONException::class.java) { bridge.getInAppProductsDetails("r2", "id1") }
    }

    @Test
    fun buyUnpaidEndsCancelled() {
        start()
        bridge.playerInnerId("player-7")
        bridge.buyInAppProduct("id1")
        settle()
        assertTrue(activity.isPurchaseStarted)
        // The purchase goes out through ProxyBillingActivity, carrying the buy PendingIntent as
        // its BUY_INTENT extra.
        val proxy = shadowOf(activity).peekNextStartedActivity()
        assertEquals(ProxyBillingActivity::class.java.name, proxy.component!!.className)
        assertTrue(proxy.getParcelableExtra<PendingIntent>("BUY_INTENT") != null)
        PlayStore.showStarted(activity)
        settle()
        // With nothing paid, the flow ends with the flag cleared and no script sent to the page.
        assertFalse(activity.isPurchaseStarted)
        assertEquals(emptyList<String>(), scripts)
    }

    @Test
    fun paidPurchaseReachesPageAndItsTokenConsumesOnce() {
        start()
        InAppBillingService.setPaid(true)
        bridge.buyInAppProduct("id1")
        settle()
        PlayStore.showStarted(activity)
        settle()
        assertFalse(activity.isPurchaseStarted)
        // Captures the purchase token, which the approval passes twice: once inside the escaped
        // JSON and once alone. The middle argument only has to fit the GPA. pattern.
        val approved = Regex("""javascript:onAndroidInAppPurchaseApproved\("\{\\"productId\\":\\"id1\\",""" +
            """\\"purchaseToken\\":\\"([-0-9a-f]+)\\"\}", "GPA\.[-0-9a-f]+", "\1"\)""")
        val token = approved.matchEntire(scripts.single())!!.groupValues[1]
        bridge.consumeInAppProduct("r1", token)
        settle()
        bridge.consumeInAppProduct("r2", token) // consumed: no longer known to the store
        settle()
        // drop(1) skips the approval script.
        assertEquals(listOf(answer("r1", "true"), answer("r2", "false",
            "\"NOT successfully consumed the purchase with purchaseToken: $token\"")), scripts.drop(1))
    }

    // Capability flags as n2.n_2 sets them for older stores; each rejection is reported, nothing starts.
    @Test
    fun buyRejectsWhatTheStoreCannotDo() {
        start()
        val client = activity.billingClient
        // Each case must log its reason with op 2, start no activity and leave no purchase marked
        // as started.
        fun rejects(reason: Int, buy: () -> Unit) {
            buy()
            settle()
            assertTrue(logged(reason, 2))
            assertNull(shadowOf(activity).nextStartedActivity)
            assertFalse(activity.isPurchaseStarted)
        }
        // Store at billing API 5: no extra params for the buy intent (every buy names the player).
        client.k = false; client.l = false; client.m = false; client.n = false; client.o = false; client.p = false
        rejects(18) { bridge.buyInAppProduct("id1") }
        // Store at billing API 9: no purchases with ProductDetails.
        client.k = true; client.l = true; client.m = true
        rejects(20) { bridge.buyInAppProduct("id1") }
        // Store without subscriptions, asked to buy one.
        client.i = false
        val subscription = n2.h_2("{\"productId\":\"s1\",\"type\":\"subs\"}")
        // This case drives ResultHandler directly with a subscription product parsed from JSON,
        // instead of going through the bridge.
        rejects(9) { ResultHandler(activity, "s1", 4).a(n2.q_2.f, arrayListOf(subscription)) }
    }
}
