/*
 * 10L*1024*1024 is 10,485,760 bytes, and 80*1024 is 81,920 bytes.
 */
package eventstore

class StoreConfig(val maxStorageBytes: Long, val maxBlobSize: Int) {
    companion object {
        // 10 MB database, payloads over 80 kB are stored in chunks.
        @JvmField
        val DEFAULT = StoreConfig(10L * 1024 * 1024, 80 * 1024)
    }
}
