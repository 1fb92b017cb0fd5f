package com.google.android.gms.internal.measurement;

import java.net.URI;

import org.json.JSONException;

import app.checkuser.CheckUserModel;

/** App helpers filed under a library package name. */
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
}
