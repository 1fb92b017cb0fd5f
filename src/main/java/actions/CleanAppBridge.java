package actions;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.p0_2;

import app.dispatch4.MainThread;
import app.versions.MultiTypeHolder;

/**
 * DtCleanApp: cleans the app and exits.
 */
public final class CleanAppBridge {
    public final MultiTypeHolder reference;

    public CleanAppBridge(MultiTypeHolder reference) {
        this.reference = reference;
    }

    // Bridge calls arrive on a WebView thread; the event (p0_2 kind 5) is sent on the main thread.
    @JavascriptInterface
    public final void execute() {
        MainThread.runOnMainThread(new p0_2(5, this));
    }
}
