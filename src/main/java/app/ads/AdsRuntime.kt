/*
 * One process-wide AdsRuntime lives in the companion and is exposed to Java as a static field. Its
 * ErrorReporter logs at warning level under the Ads tag.
 */
package app.ads

import android.util.Log

class AdsRuntime {
    @JvmField
    val errorReporter = ErrorReporter()

    class ErrorReporter {
        fun report(tag: String, error: Throwable) {
            Log.w("Ads", tag, error)
        }
    }

    companion object {
        @JvmField
        val instance = AdsRuntime()
    }
}
