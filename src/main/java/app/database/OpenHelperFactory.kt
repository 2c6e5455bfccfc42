/*
 * A factory turns one OpenHelperConfiguration into an OpenHelper. The name may be null, and
 * useNoBackupDirectory picks the directory that holds the file.
 */
package app.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

interface OpenHelperFactory {
    fun createDatabase(configuration: OpenHelperConfiguration): OpenHelper
}

class OpenHelperConfiguration(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val useNoBackupDirectory: Boolean,
)
