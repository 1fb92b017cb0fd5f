package com.alrevex.config

import app.model.ConfigType

// One imported server: its protocol, an id, the name the link gave and the Xray config it came as.
data class ServerConfig(
    val type: ConfigType,
    val id: String,
    var remarks: String = "",
    val config: XrayConfig,
) {
    // The outbound a share link fills: the config's first.
    val outbound: XrayConfig.OutboundBean?
        get() = config.outbounds.firstOrNull()

    // The outbound the tunnel runs: the one tagged "proxy", else the first.
    val proxyOutbound: XrayConfig.OutboundBean?
        get() = config.outbounds.firstOrNull { it.tag == "proxy" } ?: outbound

    // "host:port" of the proxy server (an IPv6 host in brackets), or null without one.
    val domainAndPort: String?
        get() {
            val out = proxyOutbound ?: return null
            val host = out.host() ?: return null
            return (if (host.contains(':')) "[$host]" else host) + ":" + out.port()
        }
}
