package com.alrevex.config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class DnsServers {
    /** The DNS servers set for the Xray tunnel; none is set by the program, so the builder's fallback applies. */
    public static final List<String> configured = new CopyOnWriteArrayList<>();

    /** The configured DNS servers that pass the filter. */
    public static List<String> matching(Function1<? super String, Boolean> filter) {
        List<String> out = new ArrayList<>();
        for (String server : configured) {
            if (filter.invoke(server)) {
                out.add(server);
            }
        }
        return out;
    }
}
