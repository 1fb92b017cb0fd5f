package actions;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.p0_2;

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

    // Bridge calls arrive on a WebView thread; the event (p0_2 kind 10) is sent on the main thread.
    @JavascriptInterface
    public final void execute() {
        MainThread.runOnMainThread(new p0_2(10, this));
    }
}
