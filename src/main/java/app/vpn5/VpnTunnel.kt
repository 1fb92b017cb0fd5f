/*
 * Sets up a VPN tun interface through SshVpnService and hands its file descriptor to a tun2socks
 * controller. start builds the interface settings and the tun2socks settings from a DnsttConfig,
 * logs them, establishes the interface and then starts forwarding. tunFd holds the open descriptor
 * and also serves as the running flag. stop tears the pieces down and clears tunFd, so start can
 * run again.
 */
package app.vpn5

import android.os.ParcelFileDescriptor
import app.config2.MessageKeys
import app.config2.MessageTemplates
import app.log.LogStore
import app.proxy.ProxyHelper
import vpn.establish
import tunnel.IpRoute
import tunnel.TunSettings
import app.tunnel.DnsttConfig
import app.util.ListUtils
import app.vpn4.NoOpAction
import com.taldalio.service.SshVpnService
import tun.Tun2SocksController
import tun.TunConfig

class VpnTunnel(
    val vpnService: SshVpnService,
    val logger: LogStore
) {
    var tunFd: ParcelFileDescriptor? = null
    val context = vpnService
    val tun2Socks = Tun2SocksController("SshTun2Socks", "SSH-Tun2Socks", "SSH-Tun2Socks-FD")

    fun start(config: DnsttConfig): Boolean {
        // A non-null descriptor means the tunnel is already up, so a second start reports success
        // without building anything.
        if (tunFd != null) return true

        val packageName = context.packageName
        val dnsServers = ListUtils.toArrayList(config.dnsServers)

        // 1. Prepare ProxyHelper
        val proxyConfig = ProxyHelper.proxyFor(dnsServers)

        // 2. Prepare the settings
        val tunSettings = TunSettings(
            addresses = listOf(IpRoute(16, "10.10.0.1")),
            routes = listOf(IpRoute(0, "0.0.0.0")),
            dnsServers = dnsServers,
            disallowedApplications = if (config.excludeSelf) listOf(packageName) else emptyList(),
            sessionName = config.host
        )

        val tunConfig = TunConfig(
            tunAddress = "10.10.0.2",
            tunNetmask = "255.255.255.0",
            socksPort = config.localPort,
            socksServer = if (proxyConfig != null) "10.10.0.1:10808" else null,
            udp = config.udpGateway,
            proxyEnabled = proxyConfig != null,
            mtu = 1104
        )

        // 3. Write the data to the log
        logger.log(MessageTemplates.get(MessageKeys.tunStarting).getDisplayValue<String>(), *emptyArray<Any>())
        if (proxyConfig != null) logger.log(MessageTemplates.get(MessageKeys.tunModeProxy).getDisplayValue<String>())
        else logger.log(MessageTemplates.get(MessageKeys.tunModeDirect).getDisplayValue<String>())

        logger.log(MessageTemplates.format(MessageKeys.TUN_ADDRESS, "10.10.0.1", 16, 1500).getDisplayValue<String>())
        logger.log(MessageTemplates.format(MessageKeys.DNS_SERVERS, dnsServers.joinToString(", ")).getDisplayValue<String>())
        logger.log(MessageTemplates.format(MessageKeys.TUN_SETTINGS, tunSettings.describe()).getDisplayValue<String>())

        // If establish gives null, start returns false and leaves tunFd null, so a later start can
        // try again.
        val pfd = vpnService.establish(tunSettings) ?: return false
        tunFd = pfd

        if (proxyConfig != null) com.bumptech.glide.AppHelpers.setProxyEndpoint(context, proxyConfig.endpoint)

        tun2Socks.start(context, pfd.fileDescriptor, tunConfig)
        return true
    }

    fun stop() {
        // Each step runs even if the previous step failed
        listOf<() -> Unit>(
            tun2Socks::stop,
            NoOpAction(1),
            { tunFd?.close() }
        ).forEach { action -> runCatching { action() } }
        // This is cleared only after all three steps, which lets the next start build a new
        // interface.
        tunFd = null
    }
}
