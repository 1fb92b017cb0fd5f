package ssh

import app.tunnel.DnsttConfig
import vpn4.VpnHost

/** The SSH VPN service as the tunnel manager drives it. */
interface TunnelHost : VpnHost {
    fun startSession(config: DnsttConfig)
}
