/*
 * A completion listener for opening the uuid snapshot. On a clean open it replaces the snapshot's
 * bytes with the UTF-8 uuid and commits, and the page is answered once the commit finishes. A
 * failed open answers at once. reqId ties each answer to the page's request.
 */
package app.games

import com.google.android.gms.games.internal.GamesClientWrapper
import com.google.android.gms.games.SnapshotsClient
import com.google.android.gms.games.DataOrConflict
import com.google.android.gms.games.snapshot.Snapshot
import com.google.android.gms.games.snapshot.SnapshotContentsEntity
import com.google.android.gms.games.snapshot.SnapshotEntity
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
    private val snapshotsClient: GamesClientWrapper,
) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        // A failed or canceled task, a conflict, or missing data all produce the same failure
        // answer. A conflict is not resolved here.
        val result = if (task.isSuccessful && !task.isCanceled) task.result as DataOrConflict else null
        if (result == null || result.conflict != null || result.data == null) {
            activity.dispatchToUi(reqId, false, FAILED)
            return
        }
        val contents = (result.data as SnapshotEntity).getSnapshotContents()
        s0_2.checkState(contents.contents != null, "Must provide a previously opened Snapshot")
        // Same descriptor and lock as the reader; the stream stays open, closing it would close the descriptor.
        synchronized(SnapshotContentsEntity.lock) {
            val channel = FileOutputStream(contents.contents.parcelFileDescriptor.fileDescriptor).channel
            // Truncating matters when the new uuid is shorter than the stored one. For example,
            // writing 10 bytes over 36 without truncating would leave 26 old bytes after the new
            // ones.
            channel.truncate(0)
            channel.position(0)
            channel.write(ByteBuffer.wrap(uuid.toByteArray(Charsets.UTF_8)))
            // Rewinds, so that a later read through the same descriptor starts at the first byte.
            channel.position(0)
        }
        (snapshotsClient.delegate as SnapshotsClient).commitAndClose(result.data as Snapshot).addOnCompleteListener { commit ->
            activity.dispatchToUi(reqId, commit.isSuccessful, if (commit.isSuccessful) null else FAILED)
        }
    }

    private companion object {
        /**
         * The error text the page receives for both failure paths, a failed open and a failed
         * commit.
         */
        const val FAILED = "failed to saveUUIDToPGS()"
    }
}
