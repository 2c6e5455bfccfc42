// Stand-in for androidx EdgeToEdge's per-API implementations (base v_2; P x_2, Q y_2, R z_2).
package b

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

open class v_2 {
    // Coloured bars, content drawn behind them, light bar icons when the bar is not dark.
    open fun g(status: n0_2, nav: n0_2, window: Window, view: View, statusDark: Boolean, navDark: Boolean) {
        window.statusBarColor = if (statusDark) status.b else status.a
        window.navigationBarColor = if (navDark) nav.b else nav.a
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
    open fun a(window: Window) {}
}

open class x_2 : v_2() {
    override fun a(window: Window) = w_2.w(window.attributes)
}

open class y_2 : x_2()

open class z_2 : y_2() {
    override fun a(window: Window) = w_2.C(window.attributes)
}
