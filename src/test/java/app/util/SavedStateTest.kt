/*
 * Tests saved-state providers. A freshly set-up MainActivity saves an empty fragments bundle.
 * StateBundleProvider registers itself with the registry in its constructor, so save writes an
 * empty classes-to-restore list under its TAG.
 */
package app.util

import android.os.Bundle
import com.brilalor.mergicpets.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedStateTest {
    @Test
    fun activitySavesItsProviderState() {
        val out = Bundle()
        Robolectric.buildActivity(MainActivity::class.java).setup().saveInstanceState(out)
        // With no fragments added, the fragments entry is present but empty.
        assertTrue(out.getBundle("android:support:fragments")!!.isEmpty)
    }

    @Test
    fun restarterRegistersItselfAndSavesClassNames() {
        val registry = androidx.savedstate.SavedStateRegistry()
        // The instance is not kept; registering in the constructor is enough for save to reach it.
        StateBundleProvider(registry)
        val out = Bundle()
        registry.save(out)
        val saved = out.getBundle(StateBundleProvider.TAG)!!
        assertEquals(emptyList<String>(), saved.getStringArrayList(StateBundleProvider.CLASSES_TO_RESTORE))
    }
}
