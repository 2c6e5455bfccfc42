// Stand-in for androidx SplashScreen (API 31+): the platform draws the splash itself, so install adds nothing.
package h0

import android.app.Activity

class c_2(activity: Activity) : d_2(activity)
