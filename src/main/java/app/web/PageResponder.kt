/*
 * Builds one JavaScript call from three values and runs it in the activity's WebView. If webView
 * is null, nothing happens.
 */
package app.web

import com.brilalor.mergicpets.MainActivity
import org.json.JSONObject

// Answers a page request: window.onAndroidResponse(reqId, data, error) (kind 7).
class PageResponder(
    private val activity: MainActivity,
    private val reqId: String?,
    private val data: Any?,
    private val error: String?,
    kind: Int,
) : Runnable {
    override fun run() {
        // For example, reqId r1, data true and error null give window.onAndroidResponse?.("r1",
        // true, null). The ?. skips the call when the page defines no handler. WebView calls
        // belong on the WebView's own thread.
        activity.webView?.evaluateJavascript(
            "javascript:window.onAndroidResponse?.(${literal(reqId)}, ${literal(data)}, ${literal(error)})",
            null
        )
    }

    // A JS literal: strings quoted, null as null, others (Boolean, numbers, JSON) as their text.
    private fun literal(value: Any?): String = when (value) {
        null -> "null"
        is String -> JSONObject.quote(value)
        else -> value.toString()
    }
}
