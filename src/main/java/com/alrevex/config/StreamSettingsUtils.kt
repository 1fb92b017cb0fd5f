/*
 * Fills an outbound's stream settings from share-link parameters. build sets the transport section
 * for the named network, and applySecurity sets or drops the TLS section. The host that build
 * returns is meant as the TLS server name when no SNI is given.
 */
package com.alrevex.config

import com.alrevex.config.XrayConfig.OutboundBean.StreamSettingsBean
import com.alrevex.config.XrayConfig.OutboundBean.StreamSettingsBean.TcpSettingsBean.HeaderBean

object StreamSettingsUtils {
    // Sets the transport a share link names and returns its first host as the TLS server name
    // candidate (null for transports without a host).
    @JvmStatic
    fun build(
        stream: StreamSettingsBean,
        network: String,
        headerType: String?,
        host: String?,
        path: String?,
        seed: String?,
        quicSecurity: String?,
        key: String?,
        mode: String?,
        serviceName: String?,
    ): String? {
        stream.network = network
        // Splits on commas and drops blanks, so " a.com, ,b.com" gives [a.com, b.com]. A null host
        // gives null, not an empty list.
        val hosts = host?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
        // Only tcp with an http header, ws, h2/http and grpc return a host. kcp, plain tcp, quic
        // and unknown networks fall through to null.
        when (network) {
            "tcp" -> if (headerType == "http") {
                // The path falls back to ["/"] when it is null or splits to nothing.
                val request = HeaderBean.RequestBean(
                    path = path?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.ifEmpty { null } ?: listOf("/"),
                    headers = HeaderBean.RequestBean.HeadersBean(host = hosts),
                )
                stream.tcpSettings = StreamSettingsBean.TcpSettingsBean(HeaderBean("http", request))
                return hosts?.firstOrNull()
            }
            "kcp" -> stream.kcpSettings = StreamSettingsBean.KcpSettingsBean(HeaderBean(headerType ?: "none"), seed?.ifEmpty { null })
            "ws" -> {
                // The ws Host header keeps the raw host string, commas included, and not the split
                // list.
                stream.wsSettings = StreamSettingsBean.WsSettingsBean(path ?: "/", host?.let { mapOf("Host" to it) })
                return hosts?.firstOrNull()
            }
            "h2", "http" -> {
                stream.httpSettings = StreamSettingsBean.HttpSettingsBean(hosts, path ?: "/")
                return hosts?.firstOrNull()
            }
            "quic" -> stream.quicSettings = StreamSettingsBean.QuicSettingsBean(quicSecurity ?: "none", key.orEmpty(), HeaderBean(headerType ?: "none"))
            "grpc" -> {
                // multiMode is true only when mode is exactly "multi".
                stream.grpcSettings = StreamSettingsBean.GrpcSettingsBean(serviceName.orEmpty(), mode == "multi")
                return hosts?.firstOrNull()
            }
        }
        return null
    }

    // Sets the security layer: "tls" gets TLS settings with the server name, fingerprint and ALPN
    // list; any other value leaves none.
    @JvmStatic
    fun applySecurity(stream: StreamSettingsBean, security: String, sni: String?, fingerprint: String?, alpn: String?) {
        stream.security = security
        // Replaces any earlier TLS settings, including a template's default fingerprint. Any
        // security other than "tls" leaves none.
        stream.tlsSettings = if (security == "tls") {
            StreamSettingsBean.TlsSettingsBean(
                serverName = sni?.ifEmpty { null },
                alpn = alpn?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.ifEmpty { null },
                fingerprint = fingerprint,
            )
        } else {
            null
        }
    }
}
