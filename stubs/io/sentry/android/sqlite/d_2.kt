// Stand-in for Sentry's SQLite tracing wrapper (SentrySupportSQLiteOpenHelper.create): passes the helper through untraced.
package io.sentry.android.sqlite

import app.database.OpenHelper

object d_2 {
    @JvmStatic
    fun b(delegate: OpenHelper): OpenHelper = delegate
}
