package app.bridge3;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

import mainbridges.MainBridges;

/**
 * JS DtGetLogs: the log as the viewer shows it, one formatted line per entry.
 */
public final class EntriesBridge {
    public final MainBridges reference;

    public EntriesBridge(MainBridges reference) {
        this.reference = reference;
    }

    @JavascriptInterface
    public final String execute() {
        return ((MainViewModel) reference.viewModel).getLogText();
    }
}
