/*
 * A ViewModel, so it survives configuration changes. It carries one flag, fixed at construction.
 */
package app.fragment

import androidx.lifecycle.ViewModel

class FragmentStateModel(@JvmField val stateAutomaticallyRetained: Boolean) : ViewModel()
