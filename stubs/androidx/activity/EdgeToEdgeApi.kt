// Stand-in for androidx EdgeToEdge's per-API implementations (base EdgeToEdgeApi26; P EdgeToEdgeApi28,
// Q EdgeToEdgeApi29, R EdgeToEdgeApi30).
package androidx.activity

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

open class EdgeToEdgeApi26 {
    // Coloured bars, content drawn behind them, light bar icons when the bar is not dark.
    open fun setUp(status: SystemBarStyle, nav: SystemBarStyle, window: Window, view: View, statusDark: Boolean, navDark: Boolean) {
        window.statusBarColor = if (statusDark) status.darkScrim else status.lightScrim
        window.navigationBarColor = if (navDark) nav.darkScrim else nav.lightScrim
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val light = (if (statusDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) or
                (if (navDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
            window.insetsController?.setSystemBarsAppearance(
                light,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else {
            var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            if (!statusDark) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            if (!navDark) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            view.systemUiVisibility = flags
        }
    }

    // Display-cutout mode: left as is below P.
    open fun adjustLayoutInDisplayCutoutMode(window: Window) {}
}

open class EdgeToEdgeApi28 : EdgeToEdgeApi26() {
    override fun adjustLayoutInDisplayCutoutMode(window: Window) = DisplayCutoutModes.setShortEdges(window.attributes)
}

/**
 * Adds nothing in this stub. The androidx API 29 version also sets the window's status-bar and
 * navigation-bar contrast enforcement.
 */
open class EdgeToEdgeApi29 : EdgeToEdgeApi28()

open class EdgeToEdgeApi30 : EdgeToEdgeApi29() {
    override fun adjustLayoutInDisplayCutoutMode(window: Window) = DisplayCutoutModes.setAlways(window.attributes)
}
