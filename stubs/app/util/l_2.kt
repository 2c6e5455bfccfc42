// Stand-in for androidx ComponentActivity (activity base): permission launchers and the saved-state registry.
package app.util

import android.app.Activity
import android.os.Bundle
import com.brilalor.mergicpets.MainActivity

open class l_2 : Activity() {
    // request code -> (contract, callback); filled before attach
    private val launchers = HashMap<Int, Pair<y2.g_2, app.NotificationPermissionCallback>>()
    private val registry = androidx.savedstate.SavedStateRegistry()

    fun l(contract: y2.g_2, callback: app.NotificationPermissionCallback): Launcher {
        val code = 0x100 + launchers.size
        launchers[code] = contract to callback
        return Launcher(code)
    }

    inner class Launcher(private val code: Int) {
        fun v(input: String) = requestPermissions(launchers.getValue(code).first.a(input), code)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.registerSavedStateProvider("android:support:fragments", StateBundleProvider(this as MainActivity))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        registry.save(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val (contract, callback) = launchers[requestCode]
            ?: return super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        callback.onResult(contract.b(grantResults))
    }

    // The fragments-created step: this stand-in hosts no fragments.
    fun t() {}
}
