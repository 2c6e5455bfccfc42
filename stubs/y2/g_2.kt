// Stand-in for the androidx RequestPermission contract: one permission in, granted out.
package y2

import android.content.pm.PackageManager

class g_2(kind: Int) {
    fun a(input: String): Array<String> = arrayOf(input)

    fun b(grantResults: IntArray): Boolean =
        grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
}
