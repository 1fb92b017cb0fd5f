package com.bumptech.glide;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import definitions.DefinitionScope;

/** App helpers filed under a library package name: share-link queries. */
public final class d_2 {
    /** The query's name=value pairs, URL-decoded; empty for a null query. */
    public static Map<String, String> n(String rawQuery) {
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

    /** The DNS endpoint tun2socks resolves through in proxy mode, as last handed over. */
    public static volatile String proxyEndpoint;

    /** Hands the proxy-mode DNS endpoint to the native side before tun2socks starts. */
    public static void v(android.content.Context context, String endpoint) {
        proxyEndpoint = endpoint;
    }

    /** Koin's getKoinScope of a component (merged here): the root scope of the graph MainApplication starts. */
    public static DefinitionScope m(Object component) {
        return new DefinitionScope(org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope());
    }
}
