/*
 * Checks that DeviceSdk and DeviceSdkCompat both report Build.VERSION.SDK_INT, the level
 * Robolectric runs the test at.
 */
package app.device

import android.os.Build
import app.devicecompat.DeviceSdkCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceSdkTest {
    @Test
    fun bothGiveTheSdkLevel() {
        assertEquals(Build.VERSION.SDK_INT, DeviceSdk.sdkInt)
        assertEquals(Build.VERSION.SDK_INT, DeviceSdkCompat.sdkInt)
    }
}
