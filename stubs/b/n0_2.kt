// Stand-in for androidx SystemBarStyle: light scrim a, dark scrim b, dark-mode detector c.
package b

import android.content.res.Resources

class n0_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: (Resources) -> Boolean)
