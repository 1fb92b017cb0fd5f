package tunnel

/** One address or route of the TUN interface: [address]/[prefix]. */
data class IpRoute(val prefix: Int, val address: String)

/** What the TUN interface is built with (see vpn.establish). */
data class TunSettings(
    val addresses: List<IpRoute>,
    val routes: List<IpRoute>,
    val dnsServers: List<String>,
    val disallowedApplications: List<String>,
    val sessionName: String,
) {
    /** One line for the log, e.g. "session=X addresses=10.10.0.1/30 routes=0.0.0.0/0 dns=1.1.1.1". */
    fun describe(): String =
        "session=$sessionName addresses=${addresses.joinToString { "${it.address}/${it.prefix}" }} " +
            "routes=${routes.joinToString { "${it.address}/${it.prefix}" }} dns=${dnsServers.joinToString()} " +
            "disallowed=${disallowedApplications.joinToString()}"
}
