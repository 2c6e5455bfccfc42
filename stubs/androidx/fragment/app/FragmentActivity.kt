// Stand-in for androidx FragmentActivity (a ComponentActivity): permission launchers and the saved-state registry.
package androidx.fragment.app

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.util.StateBundleProvider
import com.brilalor.mergicpets.MainActivity

open class FragmentActivity : Activity() {
    // request code -> (contract, callback); filled before attach
    private val launchers = HashMap<Int, Pair<ActivityResultContracts.RequestPermission, app.NotificationPermissionCallback>>()
    private val registry = androidx.savedstate.SavedStateRegistry()

    /**
     * This registers at any point, while the library throws once the activity is started.
     */
    fun registerForActivityResult(contract: ActivityResultContracts.RequestPermission, callback: app.NotificationPermissionCallback): Launcher {
        val code = 0x100 + launchers.size
        launchers[code] = contract to callback
        return Launcher(code)
    }

    inner class Launcher(private val code: Int) {
        fun launch(input: String) = requestPermissions(launchers.getValue(code).first.permissionsFor(input), code)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // States are saved but never restored in onCreate, unlike the library's registry.
        registry.registerSavedStateProvider("android:support:fragments", StateBundleProvider(this as MainActivity))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        registry.save(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val (contract, callback) = launchers[requestCode]
            ?: return super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        callback.onResult(contract.parseResult(grantResults))
    }

    // The fragments-created step: this stand-in hosts no fragments.
    fun markFragmentsCreated() {}
}
