package app.bridge2;

import android.webkit.JavascriptInterface;

import app.dispatch.SuspendDispatcher;
import app.checks.ParameterChecks;
import app.dispatch4.MainThread;
import app.executor.ExecutorHolder;
import app.versions.MultiTypeHolder;
import app.viewmodel.PreferenceViewModel;

import java.util.concurrent.ExecutorService;

/**
 * Gets and sets the saved uuid (tertiaryValue) from the WebView's JavaScript.
 */
public final class TertiaryValueBridge {

    public final MultiTypeHolder store;

    public TertiaryValueBridge(MultiTypeHolder store) {
        this.store = store;
    }

    @JavascriptInterface
    public final String get() {
        return (String) ((PreferenceViewModel) this.store.value).uuid.getValue();
    }

    @JavascriptInterface
    public final void set(String value) {
        ParameterChecks.checkNotNull("value", value);
        ExecutorService executor = ExecutorHolder.executor;
        MainThread.runOnMainThread(new SuspendDispatcher(this, 8, value));
    }
}
