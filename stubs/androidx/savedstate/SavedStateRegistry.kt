// Stand-in for androidx SavedStateRegistry: providers by key, whose states go into the saved-instance bundle.
package androidx.savedstate

import android.os.Bundle

class SavedStateRegistry {
    private val providers = LinkedHashMap<String, SavedStateProvider>()

    fun registerSavedStateProvider(key: String, provider: SavedStateProvider) {
        // A repeated key replaces the provider, while the library throws.
        providers[key] = provider
    }

    fun save(out: Bundle) {
        for ((key, provider) in providers) out.putBundle(key, provider.saveState())
    }

    // Stand-in for SavedStateRegistry.SavedStateProvider: gives the state to save.
    interface SavedStateProvider {
        fun saveState(): Bundle
    }
}
