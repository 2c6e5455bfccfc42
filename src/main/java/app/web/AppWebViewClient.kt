package app.web

import android.webkit.WebViewClient

// The app's WebViewClient: navigation stays inside the WebView.
class AppWebViewClient(owner: Any?, kind: Int) : WebViewClient()
