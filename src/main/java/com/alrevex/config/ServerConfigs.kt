package com.alrevex.config

import app.model.ConfigType
import com.alrevex.config.XrayConfig.OutboundBean
import com.alrevex.config.XrayConfig.OutboundBean.OutSettingsBean
import com.alrevex.config.XrayConfig.OutboundBean.StreamSettingsBean
import java.util.Locale

object ServerConfigs {
    // Template for a share link of the given protocol: one "proxy" outbound with one server (vnext for
    // VLESS/VMess with one user, servers for Trojan) and TLS settings holding the default fingerprint.
    @JvmStatic
    fun create(type: ConfigType): ServerConfig {
        val settings = if (type == ConfigType.VLESS || type == ConfigType.VMESS) {
            OutSettingsBean(vnext = listOf(OutSettingsBean.VnextBean(users = listOf(OutSettingsBean.VnextBean.UsersBean()))))
        } else {
            OutSettingsBean(servers = listOf(OutSettingsBean.ServersBean()))
        }
        val outbound = OutboundBean(
            tag = "proxy",
            protocol = type.name.lowercase(Locale.ROOT),
            settings = settings,
            streamSettings = StreamSettingsBean(tlsSettings = StreamSettingsBean.TlsSettingsBean(fingerprint = "chrome")),
        )
        return ServerConfig(type, System.currentTimeMillis().toString(), config = XrayConfig(outbounds = arrayListOf(outbound)))
    }
}
