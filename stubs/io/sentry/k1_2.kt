// Stand-in for Sentry's JSON object reader: hands every read on to a real io.sentry ObjectReader (e.g. JsonObjectReader).
package io.sentry

class k1_2(private val reader: ObjectReader) : ObjectReader by reader {
    fun <T> R(logger: ILogger, deserializer: JsonDeserializer<T>): T? = reader.nextOrNull(logger, deserializer)

    fun U(): String? = reader.nextStringOrNull()

    fun <T> F(logger: ILogger, deserializer: JsonDeserializer<T>): List<T>? = reader.nextListOrNull(logger, deserializer)

    fun Q(): Any? = reader.nextObjectOrNull()
}
