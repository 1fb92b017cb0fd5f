/*
 * Sets up a VPN TUN interface from a Hysteria config and keeps the resulting descriptor and
 * session. The start method derives DNS servers and an optional proxy, builds route settings and a
 * tun2socks config, logs them, then calls establish. The stop method shuts down tun2socks, closes
 * the descriptor and clears both fields, so start can run again.
 */
package tun

import android.content.Context
import android.net.VpnService
import android.os.ParcelFileDescriptor
import hysteria.HysteriaConfig
import app.proxy.ProxyHelper
import app.config2.MessageKeys
import app.config2.MessageTemplates
import app.log.LogStore
import vpn.establish
import app.util.ListUtils
import tunnel.IpRoute
import tunnel.TunSettings

class HysteriaTunnel(
    val service: VpnService,
    val logger: LogStore
) {
    val context: Context = service
    val tun2Socks = Tun2SocksController("HysteriaTun2Socks", "Hysteria-Tun2Socks", "Hysteria-Tun2Socks-FD")
    var tunDescriptor: ParcelFileDescriptor? = null
    var session: TunSession? = null

    fun start(config: HysteriaConfig): Boolean {
        // A held descriptor means the tunnel is already up, so it returns true without rebuilding
        // or logging anything.
        if (this.tunDescriptor != null) return true
        val packageName = context.packageName
        val dnsServers = ListUtils.toArrayList(config.dnsServers)
        val proxy = ProxyHelper.proxyFor(dnsServers)
        val settings = TunSettings(
            addresses = listOf(
                IpRoute(16, "10.10.0.1")
            ),
            routes = listOf(
                IpRoute(0, "0.0.0.0")
            ),
            dnsServers = dnsServers,
            disallowedApplications = listOf(packageName),
            sessionName = config.name
        )
        // The session is built before establish but stored only after it succeeds, so a failed
        // start leaves both fields null.
        val session = TunSession(
            settings = settings,
            proxy = proxy,
            tun2SocksConfig = TunConfig(
                tunAddress = "10.10.0.1",
                tunNetmask = "255.255.255.252",
                mtu = config.mtu,
                // The local SOCKS endpoint is only set when a proxy config is available
                socksServer = if (proxy != null) "10.10.0.1:10808" else null
            )
        )
        logger.log(MessageTemplates.get(MessageKeys.TUN_START).resolve<String>())
        logger.log(
            MessageTemplates.get(
                if (proxy != null) {
                    MessageKeys.MODE_PROXY
                } else {
                    MessageKeys.MODE_DIRECT
                }
            ).resolve<String>()
        )
        logger.log(MessageTemplates.format(MessageKeys.TUN_ADDRESS, "10.10.0.1", 16, 1500).resolve<String>())
        logger.log(MessageTemplates.format(MessageKeys.TUN_SERVERS, dnsServers.joinToString(", ")).resolve<String>())
        logger.log(MessageTemplates.format(MessageKeys.TUN_SETTINGS, settings.describe()).resolve<String>())
        // A null result makes start return false with no state changed, so a later call retries
        // from scratch.
        val descriptor =
            service.establish(settings) ?: return false
        this.tunDescriptor = descriptor
        this.session = session
        return true
    }

    /** Stops tun2socks, then closes the TUN; each step runs even if the other throws. */
    fun stop() {
        listOf<() -> Unit>(tun2Socks::stop, { tunDescriptor?.close() }).forEach { runCatching { it() } }
        // Both fields are nulled only after both teardown steps have run, so the next start sees
        // no descriptor and builds a new tunnel.
        session = null
        tunDescriptor = null
    }
}
