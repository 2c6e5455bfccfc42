/*
 * Holds the event store and upload scheduler as public properties. For each send, it builds an
 * EventStoreTask from itself, the destination, the event and 0, then calls storeEvent on the
 * caller's thread.
 */
package dispatch

import eventstore.EventStore
import storage.events.EventStoreTask
import transport.Destination
import transport.Event
import upload.UploadScheduler

class EventDispatcher(val eventStore: EventStore, val uploadScheduler: UploadScheduler) {
    // Stores the event and schedules the destination's upload.
    fun send(destination: Destination, event: Event) {
        EventStoreTask(this, destination, event, 0).storeEvent()
    }
}
