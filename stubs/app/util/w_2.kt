// Stand-in for the Play Games snapshots client: snapshots are files under filesDir/snapshots/<name>.
package app.util

import android.content.Context
import android.os.ParcelFileDescriptor
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.io.IOException

class w_2(@JvmField val c: Any?, @JvmField val kind: Int) {
    // Opens (or, if asked, creates) the snapshot; a missing one gives k_2(null, null).
    fun J(request: d5.r): Task<Any> {
        val source = TaskCompletionSource<Any>()
        try {
            val file = File(((c as d5.l_2).f as Context).filesDir, "snapshots/" + request.b)
            if (file.exists() || request.a) {
                file.parentFile!!.mkdirs()
                val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE)
                source.setResult(n4.k_2(t4.c_2(request.b, t4.b_2(t4.b_2.Contents(pfd))), null))
            } else {
                source.setResult(n4.k_2(null, null))
            }
        } catch (e: IOException) {
            source.setException(e)
        }
        return source.task
    }

    // Flushes and closes the snapshot's descriptor; answers true.
    fun commitAndClose(snapshot: t4.a_2): Task<Any> {
        val source = TaskCompletionSource<Any>()
        val contents = (snapshot as t4.c_2).r0()
        try {
            synchronized(t4.b_2.c) {
                val pfd = contents.b.b
                pfd.fileDescriptor.sync()
                pfd.close()
                contents.b = null
            }
            source.setResult(true)
        } catch (e: IOException) {
            source.setException(e)
        }
        return source.task
    }
}
