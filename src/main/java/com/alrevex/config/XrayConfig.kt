/*
 * Mirrors an Xray JSON config as nested mutable beans that Gson reads and writes. Field names are
 * the JSON keys, except the HTTP header fields renamed with SerializedName. ServerConfigs creates
 * the outbound template, StreamSettingsUtils sets its transport and security, and ServerConfig
 * reads the proxy outbound's host and port. Every constructor parameter has a default, so a bean
 * built in code with only some fields set is still complete.
 */
package com.alrevex.config

import com.google.gson.annotations.SerializedName

// Gson model of an Xray JSON config: the parts the share-link parsers fill and the runtime builder
// edits. Sections kept only to be written back are plain JSON values (Any).
class XrayConfig(
    var log: Any? = null,
    var inbounds: ArrayList<InboundBean> = ArrayList(),
    var outbounds: ArrayList<OutboundBean> = ArrayList(),
    var routing: RoutingBean = RoutingBean(),
    var dns: DnsBean? = null,
) {
    class InboundBean(
        var tag: String? = null,
        var port: Int = 0,
        var protocol: String? = null,
        var listen: String? = null,
        var settings: Any? = null,
        var sniffing: SniffingBean? = null,
    ) {
        /**
         * Sniffing is off by default; destOverride lists the protocols whose sniffed destination
         * replaces the target.
         */
        class SniffingBean(var enabled: Boolean = false, var destOverride: List<String>? = null)
    }

    class OutboundBean(
        var tag: String? = null,
        var protocol: String? = null,
        var settings: OutSettingsBean? = null,
        var streamSettings: StreamSettingsBean? = null,
        var mux: Any? = null,
    ) {
        // Address of the first server, for VLESS/VMess (vnext) and Trojan (servers) alike.
        fun host(): String? = settings?.vnext?.firstOrNull()?.address ?: settings?.servers?.firstOrNull()?.address

        /**
         * Uses the same order as host(): an empty or null vnext list falls back to servers, and
         * the result is null when both lack an entry.
         */
        fun port(): Int? = settings?.vnext?.firstOrNull()?.port ?: settings?.servers?.firstOrNull()?.port

        /**
         * ServerConfigs.create sets vnext for VLESS and VMess and servers for Trojan, never both.
         */
        class OutSettingsBean(
            var vnext: List<VnextBean>? = null,
            var servers: List<ServersBean>? = null,
        ) {
            class VnextBean(
                var address: String = "",
                var port: Int = 0,
                var users: List<UsersBean> = ArrayList(),
            ) {
                /**
                 * ServerConfigs.create adds exactly one user with an empty id.
                 */
                class UsersBean(
                    var id: String = "",
                    var security: String? = null,
                    var encryption: String? = null,
                    var flow: String? = null,
                    var level: Int? = null,
                )
            }

            class ServersBean(
                var address: String = "",
                var port: Int = 0,
                var password: String? = null,
                var method: String? = null,
                var flow: String? = null,
                var level: Int? = null,
            )
        }

        /**
         * network defaults to "tcp". build sets only the section matching network and leaves the
         * other sections untouched.
         */
        class StreamSettingsBean(
            var network: String = "tcp",
            var security: String? = null,
            var tcpSettings: TcpSettingsBean? = null,
            var kcpSettings: KcpSettingsBean? = null,
            var wsSettings: WsSettingsBean? = null,
            var httpSettings: HttpSettingsBean? = null,
            var quicSettings: QuicSettingsBean? = null,
            var grpcSettings: GrpcSettingsBean? = null,
            var tlsSettings: TlsSettingsBean? = null,
            var realitySettings: Any? = null,
            var sockopt: Map<String, Any>? = null,
        ) {
            class TcpSettingsBean(var header: HeaderBean = HeaderBean()) {
                /**
                 * type defaults to "none", and build sets "http" with a request. kcp and quic
                 * reuse this class for their header.
                 */
                class HeaderBean(var type: String = "none", var request: RequestBean? = null, var response: Any? = null) {
                    class RequestBean(
                        var version: String? = null,
                        var method: String? = null,
                        var path: List<String> = listOf("/"),
                        var headers: HeadersBean = HeadersBean(),
                    ) {
                        /**
                         * Gson writes these under "Host", "User-Agent" and the other names shown.
                         * ConfigSerializer does not serialize nulls, so unset headers are left
                         * out.
                         */
                        class HeadersBean(
                            @SerializedName("Host") var host: List<String>? = null,
                            @SerializedName("User-Agent") var userAgent: List<String>? = null,
                            @SerializedName("Accept-Encoding") var acceptEncoding: List<String>? = null,
                            @SerializedName("Connection") var connection: List<String>? = null,
                            @SerializedName("Pragma") var pragma: String? = null,
                        )
                    }
                }
            }

            class KcpSettingsBean(var header: TcpSettingsBean.HeaderBean = TcpSettingsBean.HeaderBean(), var seed: String? = null)

            /**
             * build fills headers as {"Host": raw host string}; it stays null when the link has no
             * host.
             */
            class WsSettingsBean(var path: String = "/", var headers: Map<String, String>? = null)

            class HttpSettingsBean(var host: List<String>? = null, var path: String = "/")

            class QuicSettingsBean(
                var security: String = "none",
                var key: String = "",
                var header: TcpSettingsBean.HeaderBean = TcpSettingsBean.HeaderBean(),
            )

            class GrpcSettingsBean(var serviceName: String = "", var multiMode: Boolean = false)

            /**
             * allowInsecure stays false unless set elsewhere, because applySecurity never changes
             * it.
             */
            class TlsSettingsBean(
                var allowInsecure: Boolean = false,
                var serverName: String? = null,
                var alpn: List<String>? = null,
                var fingerprint: String? = null,
            )
        }
    }

    /**
     * rules start as an empty list; balancers are kept only as raw JSON to be written back.
     */
    class RoutingBean(
        var domainStrategy: String? = null,
        var rules: ArrayList<RulesBean> = ArrayList(),
        var balancers: Any? = null,
    ) {
        /**
         * type defaults to "field". Each null list is omitted from the JSON, so a rule matches
         * only on the lists that are set.
         */
        class RulesBean(
            var type: String = "field",
            var port: String? = null,
            var outboundTag: String? = null,
            var ip: List<String>? = null,
            var domain: List<String>? = null,
            var inboundTag: List<String>? = null,
            var network: String? = null,
            var protocol: List<String>? = null,
        )
    }

    /**
     * servers is List<Any>, so its entries may be plain address strings or objects. hosts maps a
     * domain to fixed addresses.
     */
    class DnsBean(var servers: List<Any>? = null, var hosts: Map<String, Any>? = null)
}
