package com.bumptech.glide;

import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.dispatch.TunnelHandler;
import app.state.ConnectionState;
import app.ui.ObserverAdapter;
import app.viewmodel.CatalogViewModel;
import app.viewmodel.ConsumableEvent;
import app.viewmodel.MainViewModel;
import app.webbridge.WebViewBridgeHandler;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

import futures.SafeFuture;

/** App helpers filed under a library package name: share-link URIs, the page's installer. */
public final class c_2 {
    /** kotlin.io's closeFinally, merged here: closes, keeping the earlier failure as the primary one. */
    public static void c(java.io.Closeable closeable, Throwable cause) throws java.io.IOException {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** androidx.concurrent's CallbackToFutureAdapter.getFuture, merged here: a future the resolver completes. */
    public static SafeFuture f(app.event.store.StoreCoroutine resolver) {
        SafeFuture future = new SafeFuture();
        resolver.attachCompleter(future);
        return future;
    }

    /** The URI of a share link; spaces are taken as %20. */
    public static URI v(String link) throws URISyntaxException {
        return new URI(link.trim().replace(" ", "%20"));
    }

    /** The link's name: its decoded fragment, or "" without one. */
    public static String e(URI uri) {
        String fragment = uri.getFragment();
        return fragment == null ? "" : fragment;
    }

    /** Shows the view, or takes it out of the layout (GONE). */
    public static void s(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** WorkManager's WorkTypeConverters.stateToInt, merged here: a work state's stored number. */
    public static int t(androidx.work.WorkInfo.State state) {
        return androidx.work.impl.model.WorkTypeConverters.stateToInt(state);
    }

    /**
     * Installs the page in a web view: JavaScript on, each bridge under its name, the app's events
     * sent to the page while the owner lives (WebViewBridgeHandler's kinds), then the page itself,
     * a URL or else HTML.
     */
    public static void a(WebView webView, LifecycleOwner owner, String page, MainViewModel main, CatalogViewModel config, Map... bridgeMaps) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        for (Map bridges : bridgeMaps) {
            for (Object entry : bridges.entrySet()) {
                webView.addJavascriptInterface(((Map.Entry) entry).getValue(), (String) ((Map.Entry) entry).getKey());
            }
        }
        sendTo(webView, owner, main.vpnState, 0);
        // Feedback reaches the page through the activity's presenter, which also shows it as a toast where allowed.
        sendTo(webView, owner, ((com.quatanix.presentation.ui.MainActivity) owner).getFeedbackMessages(), 1);
        sendTo(webView, owner, main.uiCommands.commandEvents, 2);
        sendTo(webView, owner, config.configReset, 6);
        sendTo(webView, owner, main.dashboardController.errorMessage, 7);
        sendTo(webView, owner, main.logController.newLog, 8);
        sendTo(webView, owner, main.uiFeedback.pendingNotification, 9);
        sendTo(webView, owner, main.deviceState, 10);
        // The dashboard's local IP, network name, ping result and update check, each when it changes.
        main.dashboardController.statusBanner.observe(owner, new ObserverAdapter(new TunnelHandler(webView, 9, new kotlin.jvm.internal.Ref.ObjectRef()), 2));
        // Each state goes out by name; reaching Connected or Disconnected is also a started or stopped event.
        main.dashboardController.connectionEvents.observe(owner, value -> {
            ConsumableEvent event = (ConsumableEvent) value;
            new WebViewBridgeHandler(webView, 12).invoke(String.valueOf(event.content));
            if (event.content == ConnectionState.Connected) {
                new WebViewBridgeHandler(webView, 11).invoke(event);
            } else if (event.content == ConnectionState.Disconnected) {
                new WebViewBridgeHandler(webView, 13).invoke(event);
            }
        });
        if (URLUtil.isNetworkUrl(page)) {
            webView.loadUrl(page);
        } else {
            webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
        }
    }

    private static void sendTo(WebView webView, LifecycleOwner owner, LiveData events, int kind) {
        events.observe(owner, value -> new WebViewBridgeHandler(webView, kind).invoke(value));
    }
}
