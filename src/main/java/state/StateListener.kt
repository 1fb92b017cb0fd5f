package state

import app.vpn.VpnTunnel
import com.trilead.ssh2.ConnectionMonitor
import ssh.SshTunnelManager

/** Watches a tunnel's SSH connection: a lost connection is logged and, unless stopped, connected again. */
class StateListener(val tunnel: VpnTunnel) : ConnectionMonitor {
    override fun connectionLost(reason: Throwable?) {
        if (tunnel.state == VpnState.STOPPED) return
        tunnel.logError(reason ?: Throwable())
        SshTunnelManager.startConnection()
    }
}
