/*
 * Lets WebView JavaScript trigger work on the main thread. JavascriptInterface methods run off the
 * UI thread, so execute posts a MergedFunction built with this bridge through
 * MainThread.runOnMainThread.
 */
package app.bridge2;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.MergedFunction;

import app.dispatch4.MainThread;
import app.storage.CatalogBridges;

public final class ReloadBridge {

    public final CatalogBridges host;

    public ReloadBridge(CatalogBridges host) {
        this.host = host;
    }

    @JavascriptInterface
    public final void execute() {
        MainThread.runOnMainThread(new MergedFunction(11, this));
    }
}
