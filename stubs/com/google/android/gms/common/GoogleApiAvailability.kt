// Stand-in for GoogleApiAvailability: 0 when Play services is installed and enabled, else 1 (missing) or 3 (disabled).
package com.google.android.gms.common

import android.content.Context
import android.content.pm.PackageManager

class GoogleApiAvailability {
    /**
     * Never answers SERVICE_VERSION_UPDATE_REQUIRED, since no version is checked here.
     */
    fun isGooglePlayServicesAvailable(context: Context): Int = try {
        if (context.packageManager.getApplicationInfo("com.google.android.gms", 0).enabled) 0 else 3
    } catch (e: PackageManager.NameNotFoundException) {
        1
    }

    companion object {
        private val instance = GoogleApiAvailability()

        @JvmStatic
        fun getInstance(): GoogleApiAvailability = instance
    }
}
