/*
 * Pairs an event and its destination with the row _id that recordSuccess deletes by.
 */
package eventstore

import transport.Destination
import transport.Event

class StoredEvent(val id: Long, val destination: Destination, val event: Event)
