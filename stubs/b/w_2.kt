// Stand-in for androidx window-attribute helpers: display-cutout modes.
package b

import android.view.WindowManager

class w_2 {
    companion object {
        @JvmStatic
        fun C(attrs: WindowManager.LayoutParams) {
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        }

        @JvmStatic
        fun w(attrs: WindowManager.LayoutParams) {
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
