package actions;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.MergedFunction;

import app.dispatch4.MainThread;
import app.versions.MultiTypeHolder;

/**
 * DtStartApnActivity: opens the APN settings.
 */
public final class ApnSettingsBridge {
    public final MultiTypeHolder reference;

    public ApnSettingsBridge(MultiTypeHolder reference) {
        this.reference = reference;
    }

    // Bridge calls arrive on a WebView thread; the event (MergedFunction kind 8) is sent on the main thread.
    @JavascriptInterface
    public final void execute() {
        MainThread.runOnMainThread(new MergedFunction(8, this));
    }
}
