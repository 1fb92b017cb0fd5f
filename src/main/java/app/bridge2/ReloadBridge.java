package app.bridge2;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.MergedFunction;

import app.dispatch4.MainThread;
import app.executor.ExecutorHolder;
import app.storage.MmkvStore;

import java.util.concurrent.ExecutorService;

/**
 * Lets the WebView's JavaScript ask for a reload.
 */
public final class ReloadBridge {

    public final MmkvStore host;

    public ReloadBridge(MmkvStore host) {
        this.host = host;
    }

    /**
     * JavaScript bridge calls arrive on a WebView background thread, so the work is posted to the
     * main thread and this returns before it runs.
     */
    @JavascriptInterface
    public final void execute() {
        ExecutorService executor = ExecutorHolder.executor;
        MainThread.runOnMainThread(new MergedFunction(11, this));
    }
}
