// Stand-in for the native tun2socks library's config (address, netmask, local SOCKS port, SOCKS server, UDP gateway, MTU).
package v4

data class TunConfig(
    val tunAddress: String,
    val tunNetmask: String,
    val socksPort: Int = 10808,
    val socksServer: String? = null,
    val udp: String? = null,
    val proxyEnabled: Boolean = false,
    val mtu: Int = 1500
)
