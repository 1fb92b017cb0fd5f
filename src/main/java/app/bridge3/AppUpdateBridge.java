package app.bridge3;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.MergedFunction;

import app.dispatch4.MainThread;

import mainbridges.MainBridges;

/**
 * DtStartAppUpdate: checks for an app update.
 */
public final class AppUpdateBridge {
    public final MainBridges reference;

    public AppUpdateBridge(MainBridges reference) {
        this.reference = reference;
    }

    // Bridge calls arrive on a WebView thread; the step (MergedFunction kind 19) runs on the main thread.
    @JavascriptInterface
    public final void execute() {
        MainThread.runOnMainThread(new MergedFunction(19, this));
    }
}
