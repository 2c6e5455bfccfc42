// Stand-in for androidx window-attribute helpers: display-cutout modes.
package androidx.activity

import android.view.WindowManager

class DisplayCutoutModes {
    companion object {
        @JvmStatic
        fun setAlways(attrs: WindowManager.LayoutParams) {
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        }

        @JvmStatic
        fun setShortEdges(attrs: WindowManager.LayoutParams) {
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
