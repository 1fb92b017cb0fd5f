package com.alrevex.config;

/**
 * A domain whose servers the runtime config resolves from fixed addresses (DNS hosts) and dials
 * with UseIPv4v6. The program's own values are not in its sources: these are reserved
 * documentation names and addresses (example.com, 192.0.2.0/24, 2001:db8::/32).
 */
public final class DnsConstants {
    public static final String DOMAIN = "example.com";
    public static final String server1 = "192.0.2.1";
    public static final String server2 = "192.0.2.2";
    public static final String server3 = "2001:db8::1";
    public static final String server4 = "2001:db8::2";
}
