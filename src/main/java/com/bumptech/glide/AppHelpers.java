package com.bumptech.glide;

import android.content.Context;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.net.VpnService;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.checkuser.CheckUserModel;
import app.dispatch.TunnelHandler;
import app.log.LogStore;
import app.logging.SocketLogger;
import app.state.ConnectionState;
import app.toggle.ToggleState;
import app.ui.ObserverAdapter;
import app.viewmodel.CatalogViewModel;
import app.viewmodel.ConsumableEvent;
import app.viewmodel.MainViewModel;
import app.webbridge.WebViewBridgeHandler;

import engine.HysteriaCore;
import hysteria.HysteriaConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import definitions.DefinitionScope;
import futures.SafeFuture;

/**
 * App helpers filed under a library package name: the page's installer, share-link parts, the
 * device id, start-extra checks, the Hysteria core's start, the service's log socket and the
 * hotspot status text.
 */
public final class AppHelpers {
    /** The device id (lateinit): set once at start, read by the device record and its bridge. */
    public static String deviceId;

    /** The DNS endpoint tun2socks resolves through in proxy mode, as last handed over. */
    public static volatile String proxyEndpoint;

    /** androidx.concurrent's CallbackToFutureAdapter.getFuture, merged here: a future the resolver completes. */
    public static SafeFuture futureOf(app.event.store.StoreCoroutine resolver) {
        SafeFuture future = new SafeFuture();
        resolver.attachCompleter(future);
        return future;
    }

    /** The URI of a share link; spaces are taken as %20. */
    public static URI shareLinkUri(String link) throws URISyntaxException {
        return new URI(link.trim().replace(" ", "%20"));
    }

    /** The link's name: its decoded fragment, or "" without one. */
    public static String linkName(URI uri) {
        String fragment = uri.getFragment();
        return fragment == null ? "" : fragment;
    }

    /** The server address of a share-link URI: its host, an IPv6 host without brackets. */
    public static String linkHost(URI uri) {
        String host = uri.getHost();
        if (host != null && host.startsWith("[") && host.endsWith("]")) {
            return host.substring(1, host.length() - 1);
        }
        return host;
    }

    /** The query's name=value pairs, URL-decoded; empty for a null query. */
    public static Map<String, String> queryParameters(String rawQuery) {
        Map<String, String> map = new LinkedHashMap<>();
        if (rawQuery == null) {
            return map;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** The value, or null when it is null or blank. */
    public static String blankToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }

    /** A required value: throws when it is null or blank. */
    public static String required(String value, String fieldName) {
        String present = blankToNull(value);
        if (present == null) {
            throw new IllegalArgumentException("Missing " + fieldName);
        }
        return present;
    }

    /** Reads a check-user answer sent as JSON text. */
    public static Object readCheckUser(String json) throws JSONException {
        return CheckUserModel.fromText(json);
    }

    /** Hands the proxy-mode DNS endpoint to the native side before tun2socks starts. */
    public static void setProxyEndpoint(Context context, String endpoint) {
        proxyEndpoint = endpoint;
    }

    /** Koin's getKoinScope of a component (merged here): the root scope of the graph MainApplication starts. */
    public static DefinitionScope rootScope(Object component) {
        return new DefinitionScope(org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope());
    }

    /** Shows the view, or takes it out of the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * Starts the Hysteria core with the client config built from the profile. The core runs onReady once it is up,
     * and onStop with the package name that ended it.
     */
    public static void startHysteria(VpnService service, HysteriaConfig config, Function0 onReady, Function1 onStop) throws JSONException {
        JSONObject json = new JSONObject()
                .put("server", config.getServer())
                .put("auth", config.getPass())
                .put("tls", new JSONObject().put("sni", config.getSni())
                        .put("insecure", "true".equalsIgnoreCase(config.getInsecure()) || "1".equals(config.getInsecure())))
                .put("socks5", new JSONObject().put("listen", "127.0.0.1:10808"));
        if (config.getUp() != null || config.getDown() != null) {
            json.put("bandwidth", new JSONObject().putOpt("up", config.getUp()).putOpt("down", config.getDown()));
        }
        if (config.getObfs() != null) {
            json.put("obfs", new JSONObject().put("type", config.getObfs())
                    .put(config.getObfs(), new JSONObject().putOpt("password", config.getObfsPass())));
        }
        HysteriaCore.INSTANCE.start(json.toString(), () -> {
            onReady.invoke();
            return Unit.INSTANCE;
        }, packageName -> {
            onStop.invoke(packageName);
            return Unit.INSTANCE;
        });
    }

    /**
     * A logger whose lines go over the app's log socket; it throws when the socket is not there.
     */
    public static LogStore socketLogger(Context context) throws IOException {
        LocalSocket socket = new LocalSocket();
        socket.connect(new LocalSocketAddress(new File(context.getFilesDir(), "log.sock").getAbsolutePath()));
        return new SocketLogger(socket);
    }

    /**
     * Hotspot status as the page and the menu show it.
     */
    public static String hotspotStatus(ToggleState state) {
        switch (state.phase) {
            case ACTIVATING:
                return "STARTING";
            case DEACTIVATING:
                return "STOPPING";
            default:
                return state.isEnabled ? "RUNNING" : "STOPPED";
        }
    }

    /**
     * Called after each hotspot start request; the start itself needs nothing more here.
     */
    public static void afterHotspotStart() {
    }

    /**
     * Installs the page in a web view: JavaScript on, each bridge under its name, the app's events
     * sent to the page while the owner lives (WebViewBridgeHandler's kinds), then the page itself,
     * a URL or else HTML.
     */
    public static void installPage(WebView webView, LifecycleOwner owner, String page, MainViewModel main, CatalogViewModel config, Map... bridgeMaps) {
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
