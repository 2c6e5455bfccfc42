// Stand-in for androidx SavedStateRegistry: providers by key, whose states go into the saved-instance bundle.
package p1

import android.os.Bundle

class d_2 {
    private val providers = LinkedHashMap<String, c_2>()

    fun d(key: String, provider: c_2) {
        providers[key] = provider
    }

    fun save(out: Bundle) {
        for ((key, provider) in providers) out.putBundle(key, provider.a())
    }
}
