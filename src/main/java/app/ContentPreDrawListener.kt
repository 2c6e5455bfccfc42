/*
 * Returning false from onPreDraw cancels that frame, so drawing waits while isSplashHidden is
 * false. The listener then detaches itself, because otherwise it would run before every later
 * frame.
 */
package app

import android.view.View
import android.view.ViewTreeObserver
import com.brilalor.mergicpets.MainActivity

// Holds drawing (the splash stays) until the page has called hideSplashScreen, then removes itself.
class ContentPreDrawListener(private val activity: MainActivity, private val content: View) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (!activity.isSplashHidden) return false
        content.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
