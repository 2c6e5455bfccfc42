// Stand-in for androidx SystemBarStyle: light scrim, dark scrim, dark-mode detector.
package androidx.activity

import android.content.res.Resources

class SystemBarStyle(@JvmField val lightScrim: Int, @JvmField val darkScrim: Int, @JvmField val detectDarkMode: (Resources) -> Boolean)
