package appbridges;

import android.webkit.JavascriptInterface;

import app.dispatch4.MainThread;
import app.versions.MultiTypeHolder;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.OpenWebViewEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lets the page open a URL in the app's own web view screen.
 */
public final class WebViewActivityBridge {
    public final MultiTypeHolder reference;

    public WebViewActivityBridge(MultiTypeHolder reference) {
        this.reference = reference;
    }

    @JavascriptInterface
    public final void execute(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Bridge calls arrive on a WebView thread; the event is posted on the main thread.
        MainThread.runOnMainThread(() -> {
            ((AppConfigViewModel) reference.value).postEvent(new OpenWebViewEvent(url));
            return kotlin.Unit.INSTANCE;
        });
    }
}
