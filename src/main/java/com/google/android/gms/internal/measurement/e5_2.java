package com.google.android.gms.internal.measurement;

import android.net.VpnService;

import engine.HysteriaCore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import hysteria.HysteriaConfig;
import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;

import app.checkuser.CheckUserModel;

/** App helpers merged under this name. */
public final class e5_2 {
    /** The device id (lateinit): set once at start, read by the device record and its bridge. */
    public static String l;

    /** The server address of a share-link URI: its host, an IPv6 host without brackets. */
    public static String i(URI uri) {
        String host = uri.getHost();
        if (host != null && host.startsWith("[") && host.endsWith("]")) {
            return host.substring(1, host.length() - 1);
        }
        return host;
    }

    /** Reads a check-user answer sent as JSON text. */
    public static Object e(String json) throws JSONException {
        return CheckUserModel.fromText(json);
    }

    /**
     * Starts the Hysteria core with the client config built from the profile. The core runs onReady once it is up,
     * and onStop with the package name that ended it.
     */
    public static void n(VpnService service, HysteriaConfig config, Function0 onReady, Function1 onStop) throws JSONException {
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
}
