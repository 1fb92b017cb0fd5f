package app.bridge3;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.MergedFunction;

import app.dispatch4.MainThread;

import mainbridges.MainBridges;

/**
 * DtAirplaneDeactivate: turns airplane mode off.
 */
public final class AirplaneDeactivateBridge {
    public final MainBridges reference;

    public AirplaneDeactivateBridge(MainBridges reference) {
        this.reference = reference;
    }

    // Bridge calls arrive on a WebView thread; the step (MergedFunction kind 14) runs on the main thread.
    @JavascriptInterface
    public final void execute() {
        MainThread.runOnMainThread(new MergedFunction(14, this));
    }
}
