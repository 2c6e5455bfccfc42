/*
 * A clock abstraction that returns the current time as a Long. EventStore defaults it to
 * System.currentTimeMillis.
 */
package clock

fun interface TimeSource {
    fun now(): Long
}
