package web;

import android.webkit.WebView;

/**
 * Shows configured HTML in a web view.
 */
public final class WebContent {
    public static void load(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
