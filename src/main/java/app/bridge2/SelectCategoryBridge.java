package app.bridge2;

import android.webkit.JavascriptInterface;

import app.dispatch4.MainThread;
import app.executor.ExecutorHolder;
import app.storage.MmkvStore;
import app.bridge.HotspotTask;

import java.util.concurrent.ExecutorService;

/**
 * Lets the WebView's JavaScript select a category.
 */
public final class SelectCategoryBridge {

    public final MmkvStore host;

    public SelectCategoryBridge(MmkvStore host) {
        this.host = host;
    }

    @JavascriptInterface
    public final void execute(int position) {
        ExecutorService executor = ExecutorHolder.executor;
        MainThread.runOnMainThread(new HotspotTask(this, position, 1));
    }
}
