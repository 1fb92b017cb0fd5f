package control

import android.content.Context
import app.ipc.IpcSignal
import ipc.Subscription

/**
 * The VPN service's IPC listener: a client registering asks for the status again (onRefresh), and a
 * reached limit stops the tunnel (onStop).
 */
class IpcClient(val onStop: () -> Unit, val onRefresh: () -> Unit) {
    var subscription: Subscription? = null

    fun register(context: Context) {
        subscription = IpcSignal.subscribe(context) { envelope, _ ->
            when (envelope.signal) {
                IpcSignal.RegisterClient -> onRefresh()
                IpcSignal.LimitExceeded -> onStop()
                else -> Unit
            }
        }
    }
}
