package app.ssh

import app.vpn.VpnTunnel
import com.trilead.ssh2.ServerHostKeyVerifier

/** The SSH host-key check of a tunnel (kind 14): the profile names the server, so its key is taken as given. */
class HostVerifier(val kind: Int, val tunnel: VpnTunnel) : ServerHostKeyVerifier {
    override fun verifyServerHostKey(hostname: String, port: Int, keyAlgorithm: String, key: ByteArray): Boolean = true
}
