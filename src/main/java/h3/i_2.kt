package h3

import android.webkit.WebViewClient

// The app's WebViewClient: navigation stays inside the WebView.
class i_2(owner: Any?, kind: Int) : WebViewClient()
