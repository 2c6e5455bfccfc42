/*
 * Bridges a SupportSQLiteOpenHelper.Callback to the framework SQLiteOpenHelper. The create,
 * upgrade and open hooks forward to the callback, and the inherited methods satisfy OpenHelper.
 * When useNoBackupDirectory is set and the name is non-null, the file is placed under
 * noBackupFilesDir: the name events.db becomes noBackupFilesDir/events.db. In that case context
 * must be non-null, or the !! throws.
 */
package app.framework

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.database.OpenHelper
import java.io.File

// A null name gives an in-memory database; the callback's `version` is the schema version.
class FrameworkOpenHelper(
    context: Context?,
    name: String?,
    private val callback: SupportSQLiteOpenHelper.Callback?,
    useNoBackupDirectory: Boolean,
) : SQLiteOpenHelper(
    context,
    if (useNoBackupDirectory && name != null) File(context!!.noBackupFilesDir, name).path else name,
    null,
    callback?.version ?: 1,
), OpenHelper {
    /**
     * With a null callback every hook does nothing and the version passed to the superclass is 1.
     */
    override fun onCreate(db: SQLiteDatabase) {
        callback?.onCreate(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        callback?.onUpgrade(db, oldVersion, newVersion)
    }

    override fun onOpen(db: SQLiteDatabase) {
        callback?.onOpen(db)
    }
}
