/*
 * Sets up a VPN tunnel interface and hands its file descriptor to a tun2socks controller that
 * forwards traffic to a local SOCKS port. start tears down any earlier session through stop,
 * builds settings with filtered DNS servers, logs them, establishes the interface and only then
 * starts tun2socks.
 */
package app.vpn3

import address.isValid
import android.net.VpnService
import android.os.ParcelFileDescriptor
import app.config2.MessageKeys
import app.config2.MessageTemplates
import app.log.LogStore
import listutil.ListUtils
import tunnel.IpRoute
import tunnel.TunSettings
import tun.Tun2SocksController
import tun.TunConfig
import vpn.establish

internal class TunnelManager(
    private val vpnService: VpnService,
    private val logger: LogStore,
) {
    private var tunFd: ParcelFileDescriptor? = null
    private val context = vpnService.applicationContext

    private val tun2Socks = Tun2SocksController(
        logTag = context.packageName,
        xrayLogTag = "Xray-Tun2Socks",
        xrayFdLogTag = "Xray-Tun2Socks-FD"
    )

    fun start(sessionName: String, dnsServers: ArrayList<String>): Boolean {
        // Clearing first means a second start never leaves an earlier descriptor or tun2socks
        // session running.
        stop()

        val normalizedDnsServers = ListUtils.normalize(dnsServers)
            .filter(String::isValid)

        val settings = TunSettings(
            addresses = listOf(IpRoute(30, "10.10.0.1")),
            routes = listOf(IpRoute(0, "0.0.0.0")),
            dnsServers = normalizedDnsServers,
            disallowedApplications = emptyList(),
            sessionName = sessionName
        )

        val tun2socksConfig = TunConfig(
            tunAddress = "10.10.0.2",
            tunNetmask = "255.255.255.252",
            socksPort = 10808
        )

        logger.log(MessageTemplates[MessageKeys.START].value)
        logger.log(MessageTemplates[MessageKeys.TUN_ADDRESS, "10.10.0.1", 30, 1500].value)
        logger.log(MessageTemplates[MessageKeys.DNS_SERVERS, normalizedDnsServers.joinToString(", ")].value)
        logger.log(MessageTemplates[MessageKeys.TUN_SETTINGS, settings.describe()].value)

        // If establishing fails, start returns false with tunFd still null and tun2socks not
        // started.
        val fd = vpnService.establish(settings) ?: return false

        tunFd = fd
        tun2Socks.start(context, fd.fileDescriptor, tun2socksConfig)

        return true
    }

    fun stop() {
        val steps: Array<() -> Unit> = arrayOf(
            tun2Socks::stop,
            { tunFd?.safeClose() },
        )

        // Each step runs under runCatching, so a failure stopping tun2socks still lets the
        // descriptor close; tun2socks is stopped before the descriptor it was given is closed.
        steps.forEach { step ->
            runCatching(step)
        }

        tunFd = null
    }
}
