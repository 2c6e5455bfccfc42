package app.ads

import android.util.Log
import app.dispatch.MultiHandler

class AdsRuntime {
    // MultiHandler is the api-level util (getCookieManager, getRingerMode, getNetworkType).
    @JvmField
    val apiLevelUtil = MultiHandler(0)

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
