package com.quatanix.presentation.ui

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.config2.AppConfigHolder
import app.config2.AppConfigKeys
import com.quatanix.pro1234567.R

/**
 * The in-app web page: the "URL" extra, or without one the page the app settings hold (APP_WEB_VIEW).
 */
class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = layoutInflater.inflate(R.layout.layout_webview, null) as WebView
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        val url = intent.getStringExtra("URL")
        if (url != null) {
            webView.loadUrl(url)
        } else {
            webView.loadDataWithBaseURL(null, AppConfigHolder.get(AppConfigKeys.WEB_VIEW) as String, "text/html", "utf-8", null)
        }
        setContentView(webView)
    }
}
