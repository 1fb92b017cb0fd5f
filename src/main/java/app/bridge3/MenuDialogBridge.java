package app.bridge3;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.p0_2;

import app.dispatch4.MainThread;

import mainbridges.MainBridges;

/**
 * DtShowMenuDialog: shows the menu.
 */
public final class MenuDialogBridge {
    public final MainBridges reference;

    public MenuDialogBridge(MainBridges reference) {
        this.reference = reference;
    }

    // Bridge calls arrive on a WebView thread; the step (p0_2 kind 18) runs on the main thread.
    @JavascriptInterface
    public final void execute() {
        MainThread.runOnMainThread(new p0_2(18, this));
    }
}
