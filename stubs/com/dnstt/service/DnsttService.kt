// Stand-in for the native DNSTT client: checks the config it is given and reports a started session through the
// app's log-line handler; it opens no tunnel and forwards no traffic.
package com.dnstt.service

object DnsttService {
    /** The latest status text of the client. */
    class StatusLine {
        @Volatile
        var value: String = ""

        fun update(line: String) {
            value = line
        }
    }

    val statusLine = StatusLine()

    @Volatile
    var running = false

    fun start(domain: String, pubKey: String?, resolver: String?, localPort: Int, onLine: (String) -> Any?) {
        require(domain.isNotBlank()) { "empty dnstt domain" }
        require(localPort in 1..65535) { "invalid local port $localPort" }
        running = true
        onLine("dnstt 127.0.0.1:$localPort begin session")
    }

    fun stop() {
        running = false
    }
}
