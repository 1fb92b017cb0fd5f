package app.bridge3;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

import mainbridges.MainBridges;

/**
 * JS DtClearLogs: empties the log the viewer and DtGetLogs show.
 */
public final class CacheClearBridge {
    public final MainBridges reference;

    public CacheClearBridge(MainBridges reference) {
        this.reference = reference;
    }

    @JavascriptInterface
    public final void execute() {
        ((MainViewModel) reference.viewModel).logController.logStore.clear();
    }
}
