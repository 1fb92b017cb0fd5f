package hysteria

/**
 * One Hysteria profile as HysteriaService starts it. dnsServers are the DNS servers of the TUN and
 * mtu its MTU; a profile from the intent extras leaves both at their defaults.
 */
data class HysteriaConfig(
    val name: String,
    val server: String,
    val pass: String,
    val sni: String,
    val insecure: String,
    val up: String?,
    val down: String?,
    val obfs: String?,
    val obfsPass: String?,
    val bl: String?,
    val dnsServers: List<String> = emptyList(),
    val mtu: Int = 1500
)
