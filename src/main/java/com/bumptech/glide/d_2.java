package com.bumptech.glide;

import android.content.Context;

/** App helpers filed under a library package name. */
public final class d_2 {
    /** The DNS endpoint tun2socks resolves through in proxy mode, as last handed over. */
    public static volatile String proxyEndpoint;

    /** Hands the proxy-mode DNS endpoint to the native side before tun2socks starts. */
    public static void v(Context context, String endpoint) {
        proxyEndpoint = endpoint;
    }
}
