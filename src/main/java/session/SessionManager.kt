/*
 * start runs its steps in order and returns false at the first one that fails, skipping the later
 * ones; stop undoes every step whether or not start got that far. Each new manager registers
 * itself in SshTunnelManager.session, and SshTunnelManager.stopConnection closes the connection of
 * this manager's tunnel field. The forwarder lasts across starts until stop closes it.
 */
package session

import androidx.lifecycle.MergedFunction
import app.dispatch.TunnelHandler
import app.ipc.IpcSignal
import app.state.ConnectionState
import app.tunnel.DnsttConfig
import app.vpn.DynamicForwarder
import app.vpn.VpnTunnel
import app.vpn5.VpnTunnel as VpnTunnel5
import com.dnstt.service.DnsttCallback
import com.dnstt.service.DnsttService
import com.taldalio.service.SshVpnService
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import ssh.SshTunnelManager
import state.VpnState
import vpn.notification.StateLabels

/**
 * One SSH VPN session: DNSTT first when the profile names it, then the SSH connection (with retries), the
 * password login, the dynamic forward, and the TUN with tun2socks on top.
 */
class SessionManager(val service: SshVpnService) {
    val tun = lazy(MergedFunction(26, service))
    var tunnel: VpnTunnel? = null
    private var forwarder: DynamicForwarder? = null

    init {
        SshTunnelManager.session = this
    }

    private fun publish(config: DnsttConfig, state: ConnectionState) =
        SshTunnelManager.notification.value.updateStateAsync(config.host, StateLabels.labelFor(state), state)

    fun start(config: DnsttConfig): Boolean {
        publish(config, ConnectionState.Connecting)
        val domain = config.dnsttDomain
        if (domain != null && !DnsttService.running) {
            val ready = CountDownLatch(1)
            DnsttService.start(domain, config.dnsttPubKey, config.dnsttResolver, config.dnsttPort,
                TunnelHandler(Ref.BooleanRef(), DnsttCallback { ready.countDown() }))
            // If the DNSTT callback has not fired within 30 seconds, start gives up and returns
            // false.
            if (!ready.await(30, TimeUnit.SECONDS)) return false
        }
        val current = VpnTunnel(service, service.statusLog, config)
        tunnel = current
        // RUNNING lets a StateListener on this tunnel reconnect after the connection is lost,
        // while STOPPED makes it return early.
        current.state = VpnState.RUNNING
        if (!current.connectWithRetry()) return false
        if (!current.connection.authenticateWithPassword(config.username, config.password)) {
            current.state = VpnState.STOPPED
            IpcSignal.AuthFailed.send(service, "")
            publish(config, ConnectionState.AuthFailed)
            return false
        }
        // Later starts reuse the running forwarder and only point it at the new SSH connection.
        val socks = forwarder ?: DynamicForwarder(config.localPort).also { it.start(); forwarder = it }
        socks.connection = current.connection
        if (!(tun.value as VpnTunnel5).start(config)) return false
        IpcSignal.StartSucceeded.send(service, "")
        publish(config, ConnectionState.Connected)
        return true
    }

    fun stop() {
        tunnel?.let {
            // The tunnel is marked STOPPED before the rest of stop runs, so a connection loss
            // during it is not reconnected by a StateListener.
            it.state = VpnState.STOPPED
            MergedFunction(24, it).invoke()
        }
        tunnel = null
        forwarder?.close()
        forwarder = null
        // Checking isInitialized keeps stop from building the tun only to stop it.
        if (tun.isInitialized()) (tun.value as VpnTunnel5).stop()
        DnsttService.stop()
        IpcSignal.StopSucceeded.send(service, "")
    }
}
