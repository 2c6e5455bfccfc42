/*
 * Immutable pairing of a backend name, optional extra bytes and a Priority.
 */
package transport

import com.google.android.datatransport.Priority

class Destination(val backendName: String, val extras: ByteArray?, val priority: Priority)
