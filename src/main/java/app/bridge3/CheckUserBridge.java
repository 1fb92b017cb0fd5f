package app.bridge3;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.MergedFunction;

import app.dispatch4.MainThread;

import mainbridges.MainBridges;

/**
 * DtStartCheckUser: checks the user's account.
 */
public final class CheckUserBridge {
    public final MainBridges reference;

    public CheckUserBridge(MainBridges reference) {
        this.reference = reference;
    }

    // Bridge calls arrive on a WebView thread; the step (MergedFunction kind 20) runs on the main thread.
    @JavascriptInterface
    public final void execute() {
        MainThread.runOnMainThread(new MergedFunction(20, this));
    }
}
