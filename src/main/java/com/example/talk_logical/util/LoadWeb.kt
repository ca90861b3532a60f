package com.example.talk_logical.util

import android.webkit.WebView

/**
 * Shows server HTML (rich text) in the WebView, with images scaled to the view's width.
 */
fun loadWeb(webView: WebView, content: String) {
    val html = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
        "<style>img{max-width:100%;height:auto}body{margin:0;word-wrap:break-word}</style></head>" +
        "<body>$content</body></html>"
    webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
}
