// Stand-in for androidx SplashScreen (below API 31): the app has no splash theme, so install changes nothing.
package androidx.core.splashscreen

import android.app.Activity

open class SplashScreenImpl(@JvmField val activity: Activity) {
    open fun install() {}
}
