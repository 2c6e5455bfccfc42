/*
 * Tests ModuleStatus.fromInfo: ready wins over inProgress, which wins over idle, and the versions
 * are copied only when none of the three is set.
 */
package app.versioning

import modules.ModuleInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModuleStatusTest {
    @Test
    fun fromInfoPrefersReadyThenInProgressThenIdleAndOnlyTheRestCarryVersions() {
        val info = ModuleInfo().apply { ready = true; inProgress = true; idle = true; localVersion = 4; remoteVersion = 7 }
        val seen = mutableListOf<String>()
        // Each step clears one flag: with all three set the state is 3 and ready; without ready it
        // is 2; with only idle it is 0; with none it is 1 and carries 4 and 7.
        for (step in 0..3) {
            val s = ModuleStatus.fromInfo(info)
            seen += "${s.state} ${s.localVersion} ${s.remoteVersion} ${s.isReady}"
            when (step) { 0 -> info.ready = false; 1 -> info.inProgress = false; 2 -> info.idle = false }
        }
        assertEquals(listOf("3 0 0 true", "2 0 0 false", "0 0 0 false", "1 4 7 false"), seen)
    }
}
