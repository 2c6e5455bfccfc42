package app.games

import app.util.r0_2
import app.util.w_2
import com.brilalor.mergicpets.MainActivity
import com.google.android.gms.internal.measurement.s0_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.io.FileOutputStream
import java.nio.ByteBuffer

// Writes the player's uuid into the opened "uuid" snapshot, commits it, and answers the page.
class UuidSnapshotSaver(
    private val activity: MainActivity,
    private val reqId: String,
    private val uuid: String,
    private val snapshotsClient: r0_2,
) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        val result = if (task.isSuccessful && !task.isCanceled) task.result as n4.k_2 else null
        if (result == null || result.b != null || result.a == null) {
            activity.dispatchToUi(reqId, false, FAILED)
            return
        }
        val contents = (result.a as t4.c_2).r0()
        s0_2.m(contents.b != null, "Must provide a previously opened Snapshot")
        // Same descriptor and lock as the reader; the stream stays open, closing it would close the descriptor.
        synchronized(t4.b_2.c) {
            val channel = FileOutputStream(contents.b.b.fileDescriptor).channel
            channel.truncate(0)
            channel.position(0)
            channel.write(ByteBuffer.wrap(uuid.toByteArray(Charsets.UTF_8)))
            channel.position(0)
        }
        (snapshotsClient.c as w_2).commitAndClose(result.a as t4.a_2).addOnCompleteListener { commit ->
            activity.dispatchToUi(reqId, commit.isSuccessful, if (commit.isSuccessful) null else FAILED)
        }
    }

    private companion object {
        const val FAILED = "failed to saveUUIDToPGS()"
    }
}
