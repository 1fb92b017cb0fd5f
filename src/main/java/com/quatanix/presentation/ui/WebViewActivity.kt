package com.quatanix.presentation.ui

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import app.dispatch.TunnelHandler
import app.config2.AppConfigHolder
import com.quatanix.pro1234567.R

/**
 * A page in a web view: the URL extra, or the configured web content. Its colours and content are
 * applied by TunnelHandler kind 2 from the app config.
 */
class WebViewActivity : AppCompatActivity() {
    lateinit var binding: Binding
    var backgroundColor = 0

    /** The views of activity_web_view. */
    class Binding(
        val root: LinearLayout,
    ) {
        val toolbar: Toolbar = root.requireViewById(R.id.webToolbar)
        val spacer: android.view.View = root.requireViewById(R.id.webSpacer)
        val webView: WebView = root.requireViewById(R.id.webView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(layoutInflater.inflate(R.layout.activity_web_view, null) as LinearLayout)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        TunnelHandler(this, 2, savedInstanceState).invoke(AppConfigHolder.store.value)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
