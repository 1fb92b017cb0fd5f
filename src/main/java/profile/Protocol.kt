/*
 * Each protocol is a singleton object holding its id string, so protocols compare by identity.
 */
package profile

/** A share-link protocol by its id. */
sealed class Protocol(val id: String)

object VmessProtocol : Protocol("vmess")
object VlessProtocol : Protocol("vless")
object TrojanProtocol : Protocol("trojan")
object ShadowsocksProtocol : Protocol("ss")
object SocksProtocol : Protocol("socks")
object HttpProtocol : Protocol("http")
object CoreProtocol : Protocol("xray")
object HysteriaProtocol : Protocol("hysteria")
