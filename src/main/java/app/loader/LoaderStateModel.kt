/*
 * An empty ViewModel whose lifetime follows the ViewModelStore owner that creates it.
 */
package app.loader

import androidx.lifecycle.ViewModel

class LoaderStateModel : ViewModel()
