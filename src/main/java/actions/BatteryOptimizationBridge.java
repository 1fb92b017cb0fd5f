package actions;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.p0_2;

import app.dispatch4.MainThread;
import app.versions.MultiTypeHolder;

/**
 * DtIgnoreBatteryOptimizations: asks to leave the app out of battery optimization.
 */
public final class BatteryOptimizationBridge {
    public final MultiTypeHolder reference;

    public BatteryOptimizationBridge(MultiTypeHolder reference) {
        this.reference = reference;
    }

    // Bridge calls arrive on a WebView thread; the event (p0_2 kind 7) is sent on the main thread.
    @JavascriptInterface
    public final void execute() {
        MainThread.runOnMainThread(new p0_2(7, this));
    }
}
