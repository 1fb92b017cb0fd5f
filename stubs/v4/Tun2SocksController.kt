// Stand-in for the native tun2socks library: checks the config and the descriptor, logs start and stop under the
// given tags, and forwards no traffic.
package v4

import android.content.Context
import android.util.Log
import java.io.FileDescriptor

class Tun2SocksController(
    val logTag: String,
    val xrayLogTag: String,
    val xrayFdLogTag: String
) {
    @Volatile
    var running: TunConfig? = null

    fun start(context: Context, fd: FileDescriptor, config: TunConfig) {
        require(fd.valid()) { "invalid tun fd" }
        require(config.socksPort in 1..65535) { "invalid socks port ${config.socksPort}" }
        require(config.mtu in 576..65535) { "invalid mtu ${config.mtu}" }
        running = config
        Log.i(xrayLogTag, "tun2socks started: $config")
    }

    fun stop() {
        if (running != null) Log.i(xrayLogTag, "tun2socks stopped")
        running = null
    }
}
