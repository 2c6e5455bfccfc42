// Stand-in for the androidx RequestPermission contract: one permission in, granted out.
package androidx.activity.result.contract

import android.content.pm.PackageManager

class ActivityResultContracts {
    class RequestPermission(kind: Int) {
        fun permissionsFor(input: String): Array<String> = arrayOf(input)

        fun parseResult(grantResults: IntArray): Boolean =
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
    }
}
