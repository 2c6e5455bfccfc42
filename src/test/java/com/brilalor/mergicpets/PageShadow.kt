/*
 * Records the scripts the app sends to the WebView under Robolectric, in the order they are sent.
 * javascript: URLs come in through loadUrl, and scripts come in through evaluateJavascript, and
 * both go into one list that the tests and AppHost read.
 */
package com.brilalor.mergicpets

import android.webkit.ValueCallback
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

// Robolectric runs no JavaScript: this keeps every script the app sends to the page, in order.
@Implements(WebView::class)
class PageShadow : ShadowWebView() {
    val scripts = mutableListOf<String>()

    @Implementation
    override fun loadUrl(url: String?) {
        // Calling super first keeps Robolectric's own record of the load, such as the last loaded
        // URL.
        super.loadUrl(url)
        // Only javascript: URLs are kept, so ordinary page loads never show up in scripts.
        if (url != null && url.startsWith("javascript:")) scripts += url
    }

    @Implementation
    override fun evaluateJavascript(script: String?, callback: ValueCallback<String>?) {
        super.evaluateJavascript(script, callback)
        // Scripts are kept whole, with no check for a javascript: prefix.
        scripts += script!!
    }
}
