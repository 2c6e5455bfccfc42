package app.database

import android.content.Context
import androidx.appcompat.widget.d0_2

interface OpenHelperFactory {
    fun createDatabase(configuration: OpenHelperConfiguration): OpenHelper
}

class OpenHelperConfiguration(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: d0_2,
    @JvmField val useNoBackupDirectory: Boolean,
)
