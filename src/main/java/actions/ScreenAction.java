package actions;

import android.webkit.WebView;

import app.connection.ScreenState;

import kotlin.jvm.functions.Function0;

/**
 * Steps run on a main-screen state, picked by kind; 10 tears down the state being replaced.
 */
public final class ScreenAction implements Function0 {
    public final int kind;
    public final ScreenState state;

    public ScreenAction(int kind, ScreenState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // The old screen's page stops and its bridges go with it.
        WebView webView = state.mainBinding != null ? state.mainBinding.supportWebView
                : state.webBinding != null ? state.webBinding.webView : null;
        if (webView != null) {
            webView.destroy();
        }
        return kotlin.Unit.INSTANCE;
    }
}
