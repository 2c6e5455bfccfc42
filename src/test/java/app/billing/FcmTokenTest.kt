/*
 * Checks the FCM token answer the bridge gives the page, both for a live request and for a failed
 * token task handed to ResultHandler. JUnit creates a new instance per test, so each test gets a
 * fresh activity.
 */
package app.billing

import android.os.Looper
import com.brilalor.mergicpets.MainActivity
import com.brilalor.mergicpets.PageShadow
import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageShadow::class])
class FcmTokenTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val page = Shadow.extract<PageShadow>(activity.webView)

    // Gives the page's answer to reqId: "data, error".
    private fun answer(reqId: String): String {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        // For the script ...("r1", "tok", null), the text after the first comma-space is "tok",
        // null), and dropLast removes the closing parenthesis. single fails if the request was
        // answered zero times or more than once.
        return page.scripts.single { it.contains("(\"$reqId\"") }.substringAfter(", ").dropLast(1)
    }

    @Test
    fun tokenIsTheInstallsOwn() {
        val bridge = page.getJavascriptInterface("Android") as JsBridge
        bridge.getFCMToken("r1")
        val token = answer("r1")
        // The answer must be a quoted 36-character value of hex digits and hyphens, with a null
        // error.
        assertTrue(token, token.matches(Regex("\"[-0-9a-f]{36}\", null")))
        bridge.getFCMToken("r2")
        // A second request must return the identical answer.
        assertEquals(token, answer("r2"))
    }

    @Test
    fun failedTokenTaskAnswersNullWithTheError() {
        val source = TaskCompletionSource<Any>()
        source.task.addOnCompleteListener(ResultHandler(activity, "r1", 0))
        source.setException(IOException("SERVICE_NOT_AVAILABLE"))
        assertEquals("null, \"error while getFCMToken java.io.IOException: SERVICE_NOT_AVAILABLE\"", answer("r1"))
    }
}
