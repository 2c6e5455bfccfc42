// Stand-in for androidx SavedStateHandle: the saved key/value state of one model, in its given order.
package androidx.lifecycle

class SavedStateHandle(initialState: Map<String, Any?>) {
    private val values = LinkedHashMap(initialState)

    constructor() : this(emptyMap())

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = values[key] as T?

    fun keys(): Set<String> = values.keys
}
