package layouts;

import android.webkit.WebView;

/**
 * View binding of R.layout.layout_webview, whose root is the page's WebView.
 */
public final class LayoutBinding {
    public final WebView root;
    public final int kind;
    public final WebView webView;

    public LayoutBinding(WebView root, int kind, WebView webView) {
        this.root = root;
        this.kind = kind;
        this.webView = webView;
    }
}
