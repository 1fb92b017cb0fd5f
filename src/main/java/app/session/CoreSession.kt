package app.session

import app.state.ConnectionState
import app.vpn2.XrayCoreManager
import com.alrevex.service.XrayVpnService

/**
 * Watchdog of a running Xray core: checks every [intervalSeconds]; when the state says Connected but
 * the core loop has died it calls [restart], and if that throws, [stopAction] (the service's STOP intent).
 */
class CoreSession(
    private val state: () -> ConnectionState,
    private val stopAction: () -> Any,
    private val restart: () -> Unit,
    private val intervalSeconds: Int,
) {
    private var thread: Thread? = null

    fun start(service: XrayVpnService) {
        thread = Thread({
            try {
                while (true) {
                    Thread.sleep(intervalSeconds * 1000L)
                    if (state() == ConnectionState.Connected && !XrayCoreManager.core.isRunning) break
                }
            } catch (_: InterruptedException) {
                return@Thread
            }
            service.log("Xray core stopped")
            runCatching(restart).onFailure { stopAction() }
        }, "Xray-Watchdog").apply {
            isDaemon = true
            start()
        }
    }

    fun stop() {
        thread?.interrupt()
        thread = null
    }
}
