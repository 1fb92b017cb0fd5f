package app.bridge3;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.p0_2;

import app.dispatch4.MainThread;

import mainbridges.MainBridges;

/**
 * DtExecuteVpnStop: disconnects.
 */
public final class VpnStopBridge {
    public final MainBridges reference;

    public VpnStopBridge(MainBridges reference) {
        this.reference = reference;
    }

    // Bridge calls arrive on a WebView thread; the step (p0_2 kind 16) runs on the main thread.
    @JavascriptInterface
    public final void execute() {
        MainThread.runOnMainThread(new p0_2(16, this));
    }
}
