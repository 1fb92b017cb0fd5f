package app.bridge3;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.MergedFunction;

import app.dispatch4.MainThread;

import mainbridges.MainBridges;

/**
 * DtShowLoggerDialog: shows the log viewer.
 */
public final class LoggerDialogBridge {
    public final MainBridges reference;

    public LoggerDialogBridge(MainBridges reference) {
        this.reference = reference;
    }

    // Bridge calls arrive on a WebView thread; the step (MergedFunction kind 17) runs on the main thread.
    @JavascriptInterface
    public final void execute() {
        MainThread.runOnMainThread(new MergedFunction(17, this));
    }
}
