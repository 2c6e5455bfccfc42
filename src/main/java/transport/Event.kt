/*
 * Immutable event record. Only code may be null, and no field is validated.
 */
package transport

class Event(
    val transportName: String,
    val eventMillis: Long,
    val uptimeMillis: Long,
    val payload: EncodedPayload,
    val code: Int?,
    val metadata: Map<String, String>
)
