package app.util

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.savedstate.SavedStateRegistry

import com.brilalor.mergicpets.MainActivity

import java.util.ArrayList
import java.util.LinkedHashSet

class StateBundleProvider : SavedStateRegistry.SavedStateProvider {
    val tag: Int

    /**
     * Returns the state to save: an empty bundle for the activity role, otherwise the
     * names of the classes to restore.
     */
    override fun saveState(): Bundle {
        // Role 0 calls markFragmentsCreated() on the activity and saves an empty bundle. Role 1 saves
        // the class names in insertion order, since the set is a LinkedHashSet.
        return when (tag) {
            0 -> {
                val result = Bundle()
                (source as FragmentActivity).markFragmentsCreated()
                result
            }
            else -> {
                val result = Bundle()
                result.putStringArrayList(CLASSES_TO_RESTORE, ArrayList(source as Set<String>))
                result
            }
        }
    }

    constructor(registry: SavedStateRegistry) {
        tag = 1
        source = LinkedHashSet<Any?>()
        // The provider registers itself under TAG in the constructor, so merely creating one
        // registers it.
        registry.registerSavedStateProvider(TAG, this)
    }

    constructor(activity: MainActivity) {
        tag = 0
        source = activity
    }

    companion object {
        const val TAG = "androidx.savedstate.Restarter"
        const val CLASSES_TO_RESTORE = "classes_to_restore"
    }

    val source: Any
}
