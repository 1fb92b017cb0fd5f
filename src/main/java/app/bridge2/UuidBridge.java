/*
 * get returns the uuid from the PreferenceViewModel held by store, read on the calling thread. set
 * throws on null and otherwise queues SuspendDispatcher kind 8 on the main thread, so the stored
 * uuid changes only once that task runs.
 */
package app.bridge2;

import android.webkit.JavascriptInterface;

import app.dispatch.SuspendDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch4.MainThread;
import app.versions.MultiTypeHolder;
import app.viewmodel.PreferenceViewModel;

/**
 * Gets and sets the saved uuid from the WebView's JavaScript.
 */
public final class UuidBridge {

    public final MultiTypeHolder store;

    public UuidBridge(MultiTypeHolder store) {
        this.store = store;
    }

    @JavascriptInterface
    public final String get() {
        return (String) ((PreferenceViewModel) this.store.value).uuid.getValue();
    }

    @JavascriptInterface
    public final void set(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Kind 8 is the uuid branch of SuspendDispatcher, distinct from kinds 6 and 7 used by the
        // password and username bridges.
        MainThread.runOnMainThread(new SuspendDispatcher(this, 8, value));
    }
}
