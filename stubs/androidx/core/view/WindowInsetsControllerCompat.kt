// Stand-in for androidx WindowInsetsControllerCompat: hides the system bars, shown again by a swipe.
package androidx.core.view

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController

class WindowInsetsControllerCompat(window: Window, view: View) {
    @JvmField
    val impl = WindowInsetsControllerImpl(window, view)
}

class WindowInsetsControllerImpl(private val window: Window, private val view: View) {
    fun hideSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.systemBars())
        } else {
            view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    fun setShowTransientBarsBySwipe() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            // Below API 30 this only adds the sticky flag, while the library also clears
            // SYSTEM_UI_FLAG_IMMERSIVE.
            view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }
}
