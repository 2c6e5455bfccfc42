/*
 * Gives Robolectric the parts of a device with a Play Store that billing needs. install() makes
 * the billing BIND intent resolve to a service in com.android.vending and hands bindService the
 * binder of a real InAppBillingService. showStarted() takes the next activity the app started. If
 * it is the billing proxy, it runs the proxy, runs the purchase screen the proxy starts, and
 * returns the screen's result to the proxy. install() must run before the activity that binds
 * billing is built, and showStarted() is called again and again until it returns null.
 */
package com.brilalor.mergicpets

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import com.android.billingclient.api.ProxyBillingActivity
import com.android.vending.billing.InAppBillingService
import com.android.vending.billing.PurchaseScreen
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The host's part: a device with a Play Store resolves and binds its billing service, and shows
// the purchase screens the app starts.
object PlayStore {
    fun install() {
        val app = RuntimeEnvironment.getApplication()
        val name = InAppBillingService::class.java.name
        val bind = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")
        // The resolve entry lets a lookup for the BIND intent in com.android.vending find a
        // service with this class name.
        shadowOf(app.packageManager).addResolveInfoForIntent(bind, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = "com.android.vending"; this.name = name }
        })
        // A bind to that component then receives the binder from onBind. Binding to any other
        // component gets no binder from here.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName("com.android.vending", name),
            Robolectric.setupService(InAppBillingService::class.java).onBind(bind)
        )
    }

    /** Runs the next activity the app started, if it is the billing proxy, with its purchase screen; returns its intent. */
    fun showStarted(activity: Activity): Intent? {
        // Returns null when nothing was started, which ends AppHost's settle() recursion.
        val intent = shadowOf(activity).nextStartedActivity ?: return null
        if (intent.component?.className == ProxyBillingActivity::class.java.name) {
            val proxy = Robolectric.buildActivity(ProxyBillingActivity::class.java, intent).setup().get()
            // The intent the proxy started for result is what carries the purchase to the screen.
            val screenIntent = shadowOf(proxy).nextStartedActivityForResult.intent
            // Taking the start from the plain list as well means later calls to
            // nextStartedActivity do not return it again.
            shadowOf(proxy).nextStartedActivity // the same start, as the device's started list has it
            val screen = Robolectric.buildActivity(PurchaseScreen::class.java, screenIntent).setup().get()
            // Passes the screen's result code and data back to the proxy, which finishes the
            // purchase flow on the app's side.
            shadowOf(proxy).receiveResult(screenIntent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        }
        // Returns every started intent, not only billing ones, so the caller can report any start.
        return intent
    }
}
