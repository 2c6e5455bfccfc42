// Stand-in for androidx EdgeToEdge's dark-mode detector: true when the configuration is in night mode.
package androidx.activity

import android.content.res.Configuration
import android.content.res.Resources

class DarkModeDetector(kind: Int) : (Resources) -> Boolean {
    override fun invoke(res: Resources): Boolean =
        (res.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    companion object {
        @JvmField
        val INSTANCE = DarkModeDetector(0)
    }
}
