/*
 * execute queues a BridgeTask on the main thread that passes the position through host to
 * CatalogViewModel.switchConfig.
 */
package app.bridge2;

import android.webkit.JavascriptInterface;

import app.dispatch4.MainThread;
import app.storage.CatalogBridges;
import app.bridge.BridgeTask;

/**
 * Lets the WebView's JavaScript select a category.
 */
public final class SetConfigBridge {

    public final CatalogBridges host;

    public SetConfigBridge(CatalogBridges host) {
        this.host = host;
    }

    @JavascriptInterface
    public final void execute(int position) {
        // Any non-zero kind selects BridgeTask's config branch; kind 0 would cast this to
        // HotspotControlBridge and throw.
        MainThread.runOnMainThread(new BridgeTask(this, position, 1));
    }
}
