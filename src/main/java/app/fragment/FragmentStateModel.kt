package app.fragment

import androidx.lifecycle.v0_2

class FragmentStateModel(@JvmField val stateAutomaticallyRetained: Boolean) : v0_2()
