// Stand-in for Sentry's deserializer selector: hands breadcrumbs, debug meta and contexts to the real io.sentry deserializers.
package io.sentry

import io.sentry.protocol.Contexts
import io.sentry.protocol.DebugMeta

class e_2(private val kind: Int) : JsonDeserializer<Any> {
    override fun deserialize(reader: ObjectReader, logger: ILogger): Any = when (kind) {
        0 -> Breadcrumb.Deserializer().deserialize(reader, logger)
        25 -> DebugMeta.Deserializer().deserialize(reader, logger)
        else -> throw IllegalArgumentException("No deserializer of kind $kind")
    }

    companion object {
        @JvmStatic
        fun e(reader: ObjectReader, logger: ILogger): Contexts = Contexts.Deserializer().deserialize(reader, logger)
    }
}
