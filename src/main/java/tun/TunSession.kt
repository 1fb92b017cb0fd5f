package tun

import app.proxy.ProxyConfig
import tunnel.TunSettings

/** What HysteriaTunnel built for one tunnel: the TUN settings, the proxy config (null in direct mode) and tun2socks' config. */
class TunSession(
    val settings: TunSettings,
    val proxy: ProxyConfig?,
    val tun2SocksConfig: TunConfig
)
