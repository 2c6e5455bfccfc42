// Stand-in for androidx SplashScreen (below API 31): the app has no splash theme, so install changes nothing.
package h0

import android.app.Activity

open class d_2(@JvmField val activity: Activity) {
    open fun a() {}
}
