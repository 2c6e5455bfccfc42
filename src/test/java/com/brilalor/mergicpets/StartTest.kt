package com.brilalor.mergicpets

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startLoadsThePageWithTheBridge() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = shadowOf(activity.webView)
        assertTrue(page.getJavascriptInterface("Android") is app.billing.JsBridge)
        assertEquals("file:///android_asset/", page.lastLoadDataWithBaseURL.baseUrl)
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("Android.hideSplashScreen()"))
    }
}
