/*
 * Hands the web page the log text, read from the view model held by the shared bridge reference.
 */
package app.bridge3;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

import mainbridges.MainBridges;

/**
 * DtGetLogs: the log, one formatted line per entry.
 */
public final class LogsBridge {
    public final MainBridges reference;

    public LogsBridge(MainBridges reference) {
        this.reference = reference;
    }

    /**
     * Runs on the WebView's bridge thread, not the main thread, and returns the text as getLogText
     * gives it.
     */
    @JavascriptInterface
    public final String execute() {
        MainViewModel viewModel = reference.viewModel;
        return viewModel.getLogText();
    }
}
