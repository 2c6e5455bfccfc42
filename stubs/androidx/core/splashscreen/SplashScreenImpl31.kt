// Stand-in for androidx SplashScreen (API 31+): the platform draws the splash itself, so install adds nothing.
package androidx.core.splashscreen

import android.app.Activity

class SplashScreenImpl31(activity: Activity) : SplashScreenImpl(activity)
