// Stand-in for the app's wrapper over the native tun2socks, which can't run here: it checks what it
// is given and logs start/stop; it reads no packets and forwards no traffic.
package tun

import android.content.Context
import android.util.Log
import java.io.FileDescriptor

data class TunConfig(
    val tunAddress: String,
    val tunNetmask: String,
    val socksPort: Int = 10808,
    val socksServer: String? = null,
    val udp: String? = null,
    val proxyEnabled: Boolean = false,
    val mtu: Int = 1500,
)

class Tun2SocksController(val logTag: String, val xrayLogTag: String, val xrayFdLogTag: String) {
    var running = false
        private set

    fun start(context: Context, fd: FileDescriptor, config: TunConfig) {
        require(fd.valid()) { "invalid tun descriptor" }
        require(config.socksPort in 1..65535) { "invalid socks port ${config.socksPort}" }
        running = true
        Log.i(xrayLogTag, "tun2socks stand-in: ${config.tunAddress}/${config.tunNetmask} -> socks ${config.socksServer ?: "127.0.0.1:${config.socksPort}"}")
    }

    fun stop() {
        if (running) Log.i(xrayLogTag, "tun2socks stand-in stopped")
        running = false
    }
}
