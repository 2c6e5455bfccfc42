// Stand-in for the Play Games snapshots client: snapshots are files under filesDir/snapshots/<name>.
package com.google.android.gms.games

import android.content.Context
import android.os.ParcelFileDescriptor
import com.google.android.gms.games.internal.GamesApiManager
import com.google.android.gms.games.internal.OpenSnapshotRequest
import com.google.android.gms.games.snapshot.Snapshot
import com.google.android.gms.games.snapshot.SnapshotContentsEntity
import com.google.android.gms.games.snapshot.SnapshotEntity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.io.IOException

class SnapshotsClient(@JvmField val apiManager: Any?, @JvmField val kind: Int) {
    // Opens (or, if asked, creates) the snapshot; a missing one gives DataOrConflict(null, null).
    fun open(request: OpenSnapshotRequest): Task<Any> {
        val source = TaskCompletionSource<Any>()
        try {
            val file = File(((apiManager as GamesApiManager).context as Context).filesDir, "snapshots/" + request.name)
            // Never reports a conflict, as snapshots live only in local files, unlike Play Games,
            // which syncs them to the cloud.
            if (file.exists() || request.createIfNotFound) {
                file.parentFile!!.mkdirs()
                val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE)
                source.setResult(DataOrConflict(SnapshotEntity(request.name, SnapshotContentsEntity(SnapshotContentsEntity.Contents(pfd))), null))
            } else {
                source.setResult(DataOrConflict(null, null))
            }
        } catch (e: IOException) {
            source.setException(e)
        }
        return source.task
    }

    // Flushes and closes the snapshot's descriptor; answers true.
    fun commitAndClose(snapshot: Snapshot): Task<Any> {
        val source = TaskCompletionSource<Any>()
        val contents = (snapshot as SnapshotEntity).getSnapshotContents()
        try {
            synchronized(SnapshotContentsEntity.lock) {
                val pfd = contents.contents.parcelFileDescriptor
                pfd.fileDescriptor.sync()
                pfd.close()
                contents.contents = null
            }
            // Answers true where Play Games answers the committed snapshot's metadata.
            source.setResult(true)
        } catch (e: IOException) {
            source.setException(e)
        }
        return source.task
    }
}
