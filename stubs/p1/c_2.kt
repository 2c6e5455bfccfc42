// Stand-in for androidx SavedStateRegistry.SavedStateProvider: gives the state to save.
package p1

import android.os.Bundle

interface c_2 {
    fun a(): Bundle
}
