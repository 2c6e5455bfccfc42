/*
 * Tests the builder role made by MultiRoleHolder(14), whose build methods throw
 * IllegalStateException naming every unset required property in a fixed order, separated by
 * spaces. missing runs the optional setters first, then the build, and returns the exception
 * message.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransportBuildersTest {
    private fun missing(build: MultiRoleHolder.() -> Any, set: MultiRoleHolder.() -> Unit = {}) =
        assertThrows(IllegalStateException::class.java) { MultiRoleHolder(14).apply(set).build() }.message

    @Test
    fun buildersNameEveryMissingProperty() {
        assertEquals("Missing required properties: backendName priority", missing({ buildTransportContext() }))
        assertEquals("Missing required properties: priority", missing({ buildTransportContext() }) { setBackendName("cct") })
        assertEquals("Missing required properties: delta maxAllowedDelay flags", missing({ buildConfig() }))
        // Setting primary and secondary satisfies delta and maxAllowedDelay, leaving only flags.
        assertEquals("Missing required properties: flags", missing({ buildConfig() }) { primary = 1L; secondary = 2L })
    }
}
