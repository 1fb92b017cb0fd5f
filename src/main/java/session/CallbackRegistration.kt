package session

import app.ipc.IpcSignal
import app.vpn2.XrayCoreManager
import com.alrevex.service.XrayVpnService
import ipc.Subscription

/**
 * While registered, the service answers a UI client that registers (the tile, the main screen) with
 * the signal of its current state.
 */
class CallbackRegistration(private val service: XrayVpnService) {
    private var subscription: Subscription? = null

    val registered: Boolean get() = subscription != null

    fun register() {
        subscription = IpcSignal.subscribe(service) { envelope, ctx ->
            if (envelope.signal == IpcSignal.RegisterClient) {
                IpcSignal.entries.firstOrNull { it.state == XrayCoreManager.state.currentState() }?.send(ctx, "")
            }
        }
    }

    fun unregister() {
        subscription?.cancel()
        subscription = null
    }
}
