/*
 * Feeds a JSON object to MultiHandler.readEventField one key at a time and checks which event
 * fields it fills. The test itself reads as a string each key that readEventField does not handle.
 * This keeps the reader at the next name, and the test collects those keys. Only "odd" may remain
 * unknown.
 */
package app.dispatch

import io.sentry.JsonObjectReader
import io.sentry.NoOpLogger
import io.sentry.protocol.Device
import io.sentry.q2_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class EventFieldTest {
    @Test
    fun readEventFieldFillsNamedFieldsAndLeavesOthers() {
        val json = """{"event_id":"0123456789abcdef0123456789abcdef","release":"r1","environment":"prod","platform":"java",
            "dist":"d1","server_name":"srv","tags":{"t":"v"},"extra":{"e":"x"},"user":{"id":"u1"},
            "sdk":{"name":"sentry.java","version":"8"},"request":{"url":"https://x"},"contexts":{"os":{"name":"Android"}},
            "breadcrumbs":[{"message":"m","timestamp":"2024-01-01T00:00:00.000Z"}],"debug_meta":{"images":[]},"odd":"left"}"""
        val reader = JsonObjectReader(StringReader(json))
        // The device context is set beforehand so the test can show that reading contexts holding
        // only os leaves it in place.
        val event = q2_2().apply { contexts.setDevice(Device()) }
        val unknown = ArrayList<String>()
        reader.beginObject()
        while (reader.hasNext()) {
            val key = reader.nextName()
            // A false result leaves the value unread, so the test must consume it here.
            if (!MultiHandler.readEventField(event, key, reader, NoOpLogger.getInstance())) unknown += "$key=${reader.nextString()}"
        }
        reader.endObject()
        assertEquals(listOf("odd=left"), unknown)
        with(event) {
            assertEquals(
                listOf("0123456789abcdef0123456789abcdef", "r1", "prod", "java", "d1", "srv", mapOf("t" to "v"), mapOf("e" to "x"),
                    "u1", "sentry.java", "https://x", "Android", true, "m", 0),
                listOf(eventId.toString(), release, environment, platform, dist, serverName, tags, extra,
                    user!!.id, sdk!!.name, request!!.url, contexts.operatingSystem!!.name, contexts.device != null,
                    (breadcrumbs!!.single() as io.sentry.Breadcrumb).message, debugMeta!!.images!!.size)
            )
        }
    }
}
