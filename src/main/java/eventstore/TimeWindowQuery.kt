/*
 * Pairs the seeded start_ms with the now fixed at construction. The window's end is therefore the
 * time the query was built, not the time it runs.
 */
package eventstore

import android.database.sqlite.SQLiteDatabase
import metrics.TimeWindow

// Kind 0 (the only one used): the metrics window from its recorded start up to now.
class TimeWindowQuery(private val now: Long, kind: Int) : StoreFunction {
    override fun apply(obj: Any?): Any? {
        // simpleQueryForLong reads the first row's first column and throws SQLiteDoneException if
        // the table has no rows.
        val start = (obj as SQLiteDatabase).compileStatement("SELECT start_ms FROM metrics_window").simpleQueryForLong()
        return TimeWindow(start, now)
    }
}
