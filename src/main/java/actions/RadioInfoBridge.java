package actions;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.MergedFunction;

import app.dispatch4.MainThread;
import app.versions.MultiTypeHolder;

/**
 * DtStartRadioInfoActivity: opens the radio info page.
 */
public final class RadioInfoBridge {
    public final MultiTypeHolder reference;

    public RadioInfoBridge(MultiTypeHolder reference) {
        this.reference = reference;
    }

    // Bridge calls arrive on a WebView thread; the event (MergedFunction kind 10) is sent on the main thread.
    @JavascriptInterface
    public final void execute() {
        MainThread.runOnMainThread(new MergedFunction(10, this));
    }
}
