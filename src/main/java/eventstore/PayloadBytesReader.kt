/*
 * Concatenates blobs: rows of 3 and 2 bytes give one 5-byte array, and an empty cursor gives an
 * empty array. Chunk order is whatever order the caller's query returns.
 */
package eventstore

import android.database.Cursor
import java.io.ByteArrayOutputStream

// Kind 0 (the only one used): joins column 0 of every row, in cursor order, into one payload.
class PayloadBytesReader(kind: Int) : StoreFunction {
    override fun apply(obj: Any?): Any? {
        val cursor = obj as Cursor
        val out = ByteArrayOutputStream()
        while (cursor.moveToNext()) out.write(cursor.getBlob(0))
        return out.toByteArray()
    }
}
