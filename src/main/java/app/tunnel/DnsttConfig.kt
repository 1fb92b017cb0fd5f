package app.tunnel

import db.ConnectionFactory
import java.io.Serializable

/**
 * One SSH profile: the server and its login; localPort is the SOCKS port of the SSH dynamic forward that
 * tun2socks feeds, dnsServers the DNS servers of the TUN, excludeSelf leaves this app outside the tunnel, udpGateway the
 * UDP gateway tun2socks uses. With dnsttDomain set the SSH runs through a DNSTT tunnel on dnsttPort.
 */
data class DnsttConfig(
    val serverHost: String,
    val serverPort: Int,
    val username: String,
    val password: String,
    val host: String = serverHost,
    val localPort: Int = 10808,
    val dnsServers: List<String> = emptyList(),
    val excludeSelf: Boolean = true,
    val udpGateway: String? = null,
    val dnsttDomain: String? = null,
    val dnsttPubKey: String? = null,
    val dnsttResolver: String? = null,
    val dnsttPort: Int = 7000
) : Serializable {
    /** The sockets the SSH transport races: the DNSTT client's local port, else every address of the server. */
    fun connectionFactory(): ConnectionFactory =
        if (dnsttDomain != null) ConnectionFactory("127.0.0.1", dnsttPort) else ConnectionFactory(serverHost, serverPort)
}
