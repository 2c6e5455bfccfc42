// Stand-in for Sentry's protocol deserializer selector: hands request, sdk, event id and user to the real io.sentry deserializers.
package io.sentry.protocol

import io.sentry.ILogger
import io.sentry.JsonDeserializer
import io.sentry.ObjectReader

class i_2(private val kind: Int) : JsonDeserializer<Any> {
    override fun deserialize(reader: ObjectReader, logger: ILogger): Any = when (kind) {
        5 -> Request.Deserializer().deserialize(reader, logger)
        8 -> SdkVersion.Deserializer().deserialize(reader, logger)
        10 -> SentryId.Deserializer().deserialize(reader, logger)
        19 -> User.Deserializer().deserialize(reader, logger)
        else -> throw IllegalArgumentException("No deserializer of kind $kind")
    }
}
