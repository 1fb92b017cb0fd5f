// Stand-in for the native Hysteria client: checks the config it is given, opens the local SOCKS inbound the config
// names, reports start through the app's callback and forwards no traffic.
package engine

import org.json.JSONObject
import java.net.InetAddress
import java.net.ServerSocket

object HysteriaCore {
    /** The config of the running client, null when stopped. */
    @Volatile
    var config: JSONObject? = null
    var onStop: ((String) -> Unit)? = null
    private var inbound: ServerSocket? = null

    @Synchronized
    fun start(configJson: String, onReady: () -> Unit, onStop: (String) -> Unit) {
        val json = JSONObject(configJson)
        val server = json.getString("server")
        require(server.substringAfterLast(':').toIntOrNull() in 1..65535) { "invalid server $server" }
        require(json.getString("auth").isNotEmpty()) { "empty auth" }
        val listen = json.getJSONObject("socks5").getString("listen")
        stop()
        inbound = ServerSocket(listen.substringAfterLast(':').toInt(), 50, InetAddress.getByName(listen.substringBeforeLast(':')))
        config = json
        this.onStop = onStop
        onReady()
    }

    @Synchronized
    fun stop() {
        runCatching { inbound?.close() }
        inbound = null
        config = null
        onStop = null
    }
}
