package actions;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.MergedFunction;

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

    // Bridge calls arrive on a WebView thread; the event (MergedFunction kind 5) is sent on the main thread.
    @JavascriptInterface
    public final void execute() {
        MainThread.runOnMainThread(new MergedFunction(5, this));
    }
}
