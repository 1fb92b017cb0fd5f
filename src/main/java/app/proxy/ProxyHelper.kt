package app.proxy

/** The DNS endpoint tun2socks resolves through in proxy mode. */
class ProxyConfig(val endpoint: String)

object ProxyHelper {
    /** Proxy mode when DNS servers are given (the first one is the endpoint), otherwise direct mode (null). */
    fun proxyFor(dnsServers: ArrayList<String>): ProxyConfig? =
        dnsServers.firstOrNull { it.isNotBlank() }?.let(::ProxyConfig)
}
