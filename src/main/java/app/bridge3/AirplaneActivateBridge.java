package app.bridge3;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.MergedFunction;

import app.dispatch4.MainThread;

import mainbridges.MainBridges;

/**
 * DtAirplaneActivate: turns airplane mode on.
 */
public final class AirplaneActivateBridge {
    public final MainBridges reference;

    public AirplaneActivateBridge(MainBridges reference) {
        this.reference = reference;
    }

    // Bridge calls arrive on a WebView thread; the step (MergedFunction kind 13) runs on the main thread.
    @JavascriptInterface
    public final void execute() {
        MainThread.runOnMainThread(new MergedFunction(13, this));
    }
}
