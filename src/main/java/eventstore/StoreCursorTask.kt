/*
 * Walks the cursor from its current position to the end, running one store transaction per row,
 * and returns null. It does not close the cursor; useCursor does that for cursors passed to it.
 */
package eventstore

import android.database.Cursor
import com.applovin.impl.hv
import metrics.DropReason

// Kind 2 (the only one used): each (transport_name, count) row counts that many MAX_RETRIES_REACHED drops.
class StoreCursorTask(private val store: EventStore, kind: Int) : StoreFunction {
    override fun apply(obj: Any?): Any? {
        val cursor = obj as Cursor
        while (cursor.moveToNext()) {
            store.runInTransaction(hv(cursor.getLong(1), cursor.getString(0), DropReason.MAX_RETRIES_REACHED))
        }
        return null
    }
}
