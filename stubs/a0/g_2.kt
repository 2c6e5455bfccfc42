// Stand-in for androidx ContextCompat.checkSelfPermission.
package a0

import android.content.Context
import android.os.Process

class g_2 {
    companion object {
        @JvmStatic
        fun a(context: Context, permission: String): Int =
            context.checkPermission(permission, Process.myPid(), Process.myUid())
    }
}
