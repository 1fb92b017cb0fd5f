package com.google.android.gms.internal.measurement;

import org.json.JSONException;

import app.checkuser.CheckUserModel;

/** App helpers filed under a library package name. */
public final class e5_2 {
    /** The device id (lateinit): set once at start, read by the device record and its bridge. */
    public static String l;

    /** Reads a check-user answer sent as JSON text. */
    public static Object e(String json) throws JSONException {
        return CheckUserModel.fromText(json);
    }
}
