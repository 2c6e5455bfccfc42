/*
 * Exercises the Play Games bridge calls (sign-in, sign-in state and a saved UUID) by reading the
 * page's answers. ask isolates the answer to one call: it skips the scripts that existed before
 * the call and takes the single new onAndroidResponse script. PlayGamesSdk.initialized is shared,
 * so the test that clears it restores it in finally.
 */
package app.billing

import android.os.Looper
import com.brilalor.mergicpets.MainActivity
import com.brilalor.mergicpets.PageShadow
import com.google.android.gms.games.AuthenticationResult
import com.google.android.gms.games.PlayGamesSdk
import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageShadow::class])
class PlayGamesTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val page = Shadow.extract<PageShadow>(activity.webView)
    private val bridge = page.getJavascriptInterface("Android") as JsBridge

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    // Makes one bridge call and gives the page's answer: "data, error".
    private fun ask(call: JsBridge.() -> Unit): String {
        val seen = page.scripts.size
        bridge.call()
        settle()
        // Only scripts added by this call are searched. The text after the first comma-space,
        // minus the final parenthesis, is "data, error".
        return page.scripts.drop(seen).single { it.contains("onAndroidResponse") }.substringAfter(", ").dropLast(1)
    }

    init {
        settle() // StartupTask initialises Play Games
    }

    @Test
    fun signInToPlayGames() {
        // Signing in flips the reported state from false to true.
        assertEquals("false, null", ask { isSignInToPGS("r1") })
        assertEquals("true, null", ask { signInToPGS("r2") })
        assertEquals("true, null", ask { isSignInToPGS("r3") })
    }

    @Test
    fun failedSignInAnswersFalseWithTheError() {
        // The task already holds an unsuccessful result before the handler is attached. The lambda
        // ignores the bridge and only attaches ResultHandler.
        val attempt = TaskCompletionSource<Any>().apply { setResult(AuthenticationResult(false)) }
        assertEquals("false, \"failed to signInToPGS()\"", ask { attempt.task.addOnCompleteListener(ResultHandler(activity, "r1", 3)) })
    }

    @Test
    fun uuidIsSavedInTheSnapshot() {
        // Before any save the UUID comes back as an empty string, and a second save replaces the
        // first.
        assertEquals("\"\", null", ask { getUUIDFromPGS("r1") })
        assertEquals("true, null", ask { saveUUIDToPGS("r2", "abc-123") })
        assertEquals("\"abc-123\", null", ask { getUUIDFromPGS("r3") })
        assertEquals("true, null", ask { saveUUIDToPGS("r4", "xy") })
        assertEquals("\"xy\", null", ask { getUUIDFromPGS("r5") })
    }

    @Test
    fun gamesCallsThrowBeforeTheSdkIsInitialised() {
        PlayGamesSdk.initialized = false
        try {
            // The bridge call throws synchronously rather than answering the page.
            assertThrows(IllegalStateException::class.java) { bridge.signInToPGS("r1") }
        } finally {
            PlayGamesSdk.initialized = true
        }
    }
}
