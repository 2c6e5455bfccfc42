package app.loader

import androidx.lifecycle.v0_2

class LoaderStateModel : v0_2()
