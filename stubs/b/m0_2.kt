// Stand-in for androidx EdgeToEdge's dark-mode detector: true when the configuration is in night mode.
package b

import android.content.res.Configuration
import android.content.res.Resources

class m0_2(kind: Int) : (Resources) -> Boolean {
    override fun invoke(res: Resources): Boolean =
        (res.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    companion object {
        @JvmField
        val c = m0_2(0)
    }
}
