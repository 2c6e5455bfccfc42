// Stand-in for androidx ContextCompat.checkSelfPermission.
package androidx.core.content

import android.content.Context
import android.os.Process

class ContextCompat {
    companion object {
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int =
            context.checkPermission(permission, Process.myPid(), Process.myUid())
    }
}
