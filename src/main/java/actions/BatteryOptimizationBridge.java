package actions;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.MergedFunction;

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

    // Bridge calls arrive on a WebView thread; the event (MergedFunction kind 7) is sent on the main thread.
    @JavascriptInterface
    public final void execute() {
        MainThread.runOnMainThread(new MergedFunction(7, this));
    }
}
