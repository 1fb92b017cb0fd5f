/*
 * Clears the view model's logger directly on the JavaScript bridge thread, without queuing work on
 * the main thread.
 */
package app.bridge3;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

import mainbridges.MainBridges;

/**
 * DtClearLogs: empties the log.
 */
public final class ClearLogsBridge {
    public final MainBridges reference;

    public ClearLogsBridge(MainBridges reference) {
        this.reference = reference;
    }

    @JavascriptInterface
    public final void execute() {
        MainViewModel viewModel = reference.viewModel;
        viewModel.logger.clear();
    }
}
