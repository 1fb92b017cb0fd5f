/*
 * Turns a stored profile's config string into a runnable JSON config. decodeConfig tries the JSON
 * codec first, then Base64Config, then falls back to the raw text. The result is cached on first
 * use and fed to the share-link parsers in parseServerConfig. buildRuntimeConfig then loads the
 * first non-blank asset template, splices in the parsed proxy outbound, credentials, DNS servers
 * and a DNS routing rule, and serializes the result. The cached decode uses no locking.
 */
package com.alrevex.config

import android.content.Context
import app.share.Base64Config
import app.share.ShareLinkParsers

data class XrayProfile(
    val name: String,
    val mode: String,
    val config: String,
    val uuid: String?,
    val password: String?
) {
    // Decoded once on first read. Declared in the body, so the data class's
    // equals/hashCode only cover the constructor properties.
    private val decodedConfig: String by lazy(LazyThreadSafetyMode.NONE) { decodeConfig() }

    fun decodeConfig(): String {
        return try {
            // The result is the decoded object's toString, so the text that the parsers see
            // depends on how EncryptedConfig renders itself.
            val decrypted = JsonCodec().fromJson(config, EncryptedConfig::class.java).toString()
            decrypted
        } catch (e: Throwable) {
            // Used when the config is not JSON the codec accepts. If Base64Config cannot decode it
            // either, the raw string is parsed as is.
            Base64Config.decodeOrNull(config) ?: config
        }
    }

    /**
     * Returns the first non-null result in parser list order. Because runCatching wraps the whole
     * loop, a parser that throws makes the result null without trying the remaining parsers.
     */
    fun parseServerConfig(): ServerConfig? {
        val decodedConfig = decodedConfig

        // HTTP/HTTPS URLs are not parsed as share links
        if (decodedConfig.startsWith("http://") || decodedConfig.startsWith("https://")) {
            return null
        }

        return runCatching {
            for (parser in ShareLinkParsers.parsers) {
                val result = parser.parse(decodedConfig) ?: continue
                // runCatching is inline, so this return leaves parseServerConfig directly with the
                // match.
                return result
            }
            null
        }.getOrNull()
    }

    fun buildRuntimeConfig(context: Context): String? {
        val parsed = parseServerConfig() ?: return null
        val proxyOutbound = parsed.proxyOutbound ?: return null

        // Uses the first name whose asset reads without error and is not blank. If no asset
        // qualifies, the template is null and the method returns null.
        val template = ConfigFiles.names.firstNotNullOfOrNull { name ->
            runCatching { AssetText.readText(context, name) }.getOrNull()
                ?.takeIf { it.isNotBlank() }
        }
        val config = template?.takeIf { it.isNotBlank() }?.let {
            JsonCodec().fromJson(it, XrayConfig::class.java)
        } ?: return null

        // Only the first inbound is adjusted. Any other inbounds keep their template values.
        val inbound = config.inbounds.firstOrNull() ?: return null

        // Fail fast if template has no outbounds
        if (config.outbounds.isEmpty()) return null

        inbound.port = 10808
        // Sniffing is enabled only if the template already defines a sniffing object.
        inbound.sniffing?.enabled = true

        proxyOutbound.streamSettings?.let { stream ->
            if (stream.network == "tcp" && stream.tcpSettings?.header?.type == "http") {
                val request = stream.tcpSettings!!.header.request
                val host = request?.headers?.host ?: emptyList()
                val path = request?.path?.takeIf { it.isNotEmpty() } ?: listOf("/")
                stream.tcpSettings!!.header.request = JsonCodec().fromJson("{\"version\":\"1.1\",\"method\":\"GET\",\"headers\":{\"User-Agent\":[\"Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/53.0.2785.143 Safari/537.36\",\"Mozilla/5.0 (iPhone; CPU iPhone OS 10_0_2 like Mac OS X) AppleWebKit/601.1 (KHTML, like Gecko) CriOS/53.0.2785.109 Mobile/14A456 Safari/601.1.46\"],\"Accept-Encoding\":[\"gzip, deflate\"],\"Connection\":[\"keep-alive\"],\"Pragma\":\"no-cache\"}}", XrayConfig.OutboundBean.StreamSettingsBean.TcpSettingsBean.HeaderBean.RequestBean::class.java).apply {
                    this.path = path
                    this.headers.host = host
                }
            }
        }

        (uuid ?: "").let { id ->
            proxyOutbound.settings?.vnext?.get(0)?.users?.get(0)?.id = id
        }
        (password ?: "").let { pass ->
            proxyOutbound.settings?.servers?.get(0)?.password = pass
        }

        // The parsed outbound replaces the template's first outbound, and the rest are kept. The
        // emptiness check above keeps this index valid.
        config.outbounds[0] = proxyOutbound
        config.routing.domainStrategy = "IPIfNonMatch"

        val host = proxyOutbound.host()
        // When no configured server is non-blank, two fixed resolvers are used instead.
        val dnsList = DnsServers.matching { it.isNotBlank() }
            .ifEmpty { listOf("1.1.1.1", "1.0.0.1") }
            .toCollection(ArrayList())
        // A null host gives false, so no DNS override is applied.
        val override = host?.contains(DnsConstants.DOMAIN) == true

        val dns = XrayConfig.DnsBean(
            dnsList,
            linkedMapOf<String, Any>(
                "domain:googleapis.cn" to "googleapis.com",
            ).apply {
                if (override) {
                    put(DnsConstants.DOMAIN, listOf(DnsConstants.server1, DnsConstants.server2, DnsConstants.server3, DnsConstants.server4))
                }
            }
        )

        // The rule is built only when the first DNS server passes HostValidator. It sends port-53
        // traffic to that server through the "proxy" outbound tag.
        val dnsRule = dnsList.firstOrNull()?.takeIf { HostValidator.isValidHost(it) }?.let {
            XrayConfig.RoutingBean.RulesBean(
                type = "field",
                port = "53",
                outboundTag = "proxy",
                ip = arrayListOf(it)
            )
        }

        // Without an override this is null, which clears any template sockopt on the outbound.
        val sockopt = if (override) mapOf("domainStrategy" to "UseIPv4v6") else null

        // Outbounds already validated non-empty above
        config.dns = dns
        config.outbounds[0].streamSettings?.sockopt = sockopt

        // The rule is inserted at index 0 so it is checked before the template's own routing
        // rules.
        dnsRule?.let { config.routing.rules.add(0, it) }

        return ConfigSerializer.codec.toJson(config)
    }

    fun toJson(): String = JsonCodec().toJson(this)

    companion object {
        // Matches an anchored 8-4-4-4-12 hex layout in either letter case.
        private const val UUID_REGEX = "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$"

        @JvmField
        val UUID_PATTERN = UUID_REGEX.toRegex()
    }
}
