package actions;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.MergedFunction;

import app.dispatch4.MainThread;
import app.versions.MultiTypeHolder;

/**
 * DtStartNetworkActivity: opens the network settings.
 */
public final class NetworkSettingsBridge {
    public final MultiTypeHolder reference;

    public NetworkSettingsBridge(MultiTypeHolder reference) {
        this.reference = reference;
    }

    // Bridge calls arrive on a WebView thread; the event (MergedFunction kind 9) is sent on the main thread.
    @JavascriptInterface
    public final void execute() {
        MainThread.runOnMainThread(new MergedFunction(9, this));
    }
}
