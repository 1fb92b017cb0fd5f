package app.service

import android.content.Context
import android.content.Intent
import app.cache.CacheManager
import app.config.ConfigList
import app.config.PreferenceStore
import app.launch.ServiceLauncher
import app.tunnel.DnsttConfig
import app.vpn2.XrayCoreManager
import com.core.vpn.VpnSettings
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.selnoza.service.HysteriaService
import ssh.SshTunnelManager
import java.util.Locale

/**
 * Starts and stops the VPN service of the selected config, picked by its mode: SSH (with DNSTT
 * when the config names a domain) and Hysteria, any other mode is a share link for Xray. An SSH or
 * Hysteria config is a JSON object named after the profile's fields; the login is the user's.
 */
class VpnServiceLauncher(
    val configs: () -> ConfigList,
    val user: () -> PreferenceStore,
) {
    fun start(context: Context) {
        val config = configs().currentConfig() ?: throw IllegalStateException("No config selected")
        val login = user().load()
        when (config.mode?.uppercase(Locale.ROOT)) {
            "SSH", "DNSTT" -> {
                val fields = JsonParser.parseString(config.config).asJsonObject
                SshTunnelManager.start(
                    context,
                    DnsttConfig(
                        serverHost = fields.required("serverHost"),
                        serverPort = fields.required("serverPort").toInt(),
                        username = login.username,
                        password = login.password,
                        host = fields.text("host") ?: fields.required("serverHost"),
                        dnsttDomain = fields.text("dnsttDomain"),
                        dnsttPubKey = fields.text("dnsttPubKey"),
                        dnsttResolver = fields.text("dnsttResolver"),
                    )
                )
            }
            "HYSTERIA" -> {
                val fields = JsonParser.parseString(config.config).asJsonObject
                val intent = Intent(context, HysteriaService::class.java).putExtra("name", config.name)
                for (key in fields.keySet()) {
                    intent.putExtra(key, fields.text(key))
                }
                ServiceLauncher.start(context, intent)
            }
            else ->
                XrayCoreManager.start(
                    context,
                    VpnSettings(config.name, config.mode, config.config, login.uuid, login.password),
                    emptyList()
                )
        }
    }

    /** Stops whichever engine's service runs. */
    fun stop(context: Context) = CacheManager.stop(context)

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    private fun JsonObject.required(key: String): String = text(key) ?: throw IllegalArgumentException("Missing $key")
}
