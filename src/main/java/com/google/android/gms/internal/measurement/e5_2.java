package com.google.android.gms.internal.measurement;

import java.net.URI;

/** App helpers filed under a library package name. */
public final class e5_2 {
    /** The server address of a share-link URI: its host, an IPv6 host without brackets. */
    public static String i(URI uri) {
        String host = uri.getHost();
        if (host != null && host.startsWith("[") && host.endsWith("]")) {
            return host.substring(1, host.length() - 1);
        }
        return host;
    }
}
