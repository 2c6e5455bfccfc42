/*
 * Starts MainActivity under Robolectric after installing a Play Store billing service, then acts
 * as the page: each non-blank line read from standard input names a bridge method and its
 * arguments. The named method is invoked by reflection on the object registered under "Android",
 * and its return value or error is printed. After every call, settle() drains the main looper,
 * prints each new script the app sent to the page, and runs any purchase screen the app started.
 * main runs this one test through JUnitCore and exits with 0 on success or 1 on failure.
 */
package com.brilalor.mergicpets

import android.os.Looper
import android.webkit.JavascriptInterface
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import kotlin.system.exitProcess

// The host's part in a run of the app: Robolectric starts MainActivity as a device with a Play Store
// would, then the page's calls come from standard input, one a line: `methodName arg1 arg2`.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageShadow::class])
class AppHost {
    @Test
    fun run() {
        // Registered before the activity is built, so the billing service can already be resolved
        // and bound when setup() runs.
        PlayStore.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = Shadow.extract<PageShadow>(activity.webView)
        val bridge = page.getJavascriptInterface("Android")
        // Index of the first script not yet printed, so each script in page.scripts is printed
        // exactly once across all settle() calls.
        var shown = 0
        fun settle() {
            // Twenty idle passes with 25 ms sleeps, about 500 ms in all, give work that other
            // threads post to the main looper time to arrive and run.
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(25)
            }
            while (shown < page.scripts.size) println(page.scripts[shown++])
            // A purchase screen's result can post more work and start more activities, so settle()
            // recurses until nothing new was started.
            PlayStore.showStarted(activity)?.let {
                println("started $it")
                settle()
            }
        }
        settle()
        generateSequence(::readLine).filter { it.isNotBlank() }.forEach { line ->
            val name = line.trim().substringBefore(' ')
            // Only methods marked @JavascriptInterface are callable, as from the page; an unknown
            // name or an unmarked method prints "no bridge method".
            val method = bridge.javaClass.methods.firstOrNull {
                it.name == name && it.isAnnotationPresent(JavascriptInterface::class.java)
            }
            if (method == null) {
                println("no bridge method $name")
            } else {
                val rest = line.trim().substringAfter(' ', "")
                // Arguments are always strings. The limit keeps spaces in the last one: "m a b c"
                // with two parameters passes "a" and "b c". A wrong argument count makes invoke
                // throw, which the catch below prints.
                val args = if (method.parameterCount == 0) emptyList() else rest.split(' ', limit = method.parameterCount)
                try {
                    val result = method.invoke(bridge, *args.toTypedArray())
                    if (method.returnType != Void.TYPE) println(result)
                } catch (e: Exception) {
                    // Reflection wraps an exception thrown by the method itself, so its cause is
                    // printed when there is one.
                    println("error: ${e.cause ?: e}")
                }
            }
            settle()
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Both properties are set before JUnitCore starts the runner, which reads them when it
            // creates the sandbox.
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            System.setProperty("robolectric.createActivityContexts", "true")
            val result = JUnitCore.runClasses(AppHost::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
