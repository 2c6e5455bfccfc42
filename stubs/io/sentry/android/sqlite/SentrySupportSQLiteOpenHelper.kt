// Stand-in for Sentry's SQLite tracing wrapper (SentrySupportSQLiteOpenHelper.create): passes the helper through untraced.
package io.sentry.android.sqlite

import app.database.OpenHelper

object SentrySupportSQLiteOpenHelper {
    @JvmStatic
    fun create(delegate: OpenHelper): OpenHelper = delegate
}
