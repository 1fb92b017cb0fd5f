package com.alrevex.config;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.regex.Pattern;

public final class HostValidator {
    private static final Pattern IPV4 = Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    /** True for an IPv4 or IPv6 address literal (what a routing rule's ip list takes); no lookup is made. */
    public static boolean isValidHost(String host) {
        if (IPV4.matcher(host).matches()) {
            return true;
        }
        if (!host.contains(":") || !host.matches("[0-9a-fA-F:.]+")) {
            return false;
        }
        try {
            return InetAddress.getByName(host) instanceof Inet6Address;
        } catch (Exception e) {
            return false;
        }
    }
}
