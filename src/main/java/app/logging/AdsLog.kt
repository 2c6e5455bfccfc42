/*
 * A static helper that logs a message and a throwable at error level under the Ads tag.
 */
package app.logging

import android.util.Log

object AdsLog {
    @JvmStatic
    fun error(message: String, error: Throwable) {
        Log.e("Ads", message, error)
    }
}
