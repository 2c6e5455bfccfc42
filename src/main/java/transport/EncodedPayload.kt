/*
 * Rejects null bytes at construction with a NullPointerException, so bytes is never null
 * afterwards.
 */
package transport

import encoding.PayloadEncoding

class EncodedPayload(val encoding: PayloadEncoding, bytes: ByteArray?) {
    val bytes: ByteArray = bytes ?: throw NullPointerException("Null bytes")
}
