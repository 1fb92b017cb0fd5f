package app.vpn4

import app.log.LogStore
import app.signal.RuntimeSignal
import app.signal.SignalDispatcher
import app.state.ConnectionState
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The UI process's view of the VPN session: runtime signals from the VPN process are queued and
 * applied in order; [vpnState] is the last state they carried.
 */
object VpnServiceController {
    @JvmField
    @Volatile
    var vpnState = ConnectionState.Disconnected

    val status: ConnectionState get() = vpnState

    @JvmField
    val signalQueue = SignalQueue()

    private val dispatcher = SignalDispatcher({ vpnState = it as ConnectionState }, {}, { (it as String?)?.let { message -> LogStore().log(message) } })

    @JvmStatic
    fun processSignals() {
        while (true) dispatcher.dispatch(signalQueue.poll() ?: return)
    }

    /** Applies the signals queued so far (DispatchFunction 23). */
    fun start() = processSignals()

    /** Drops the queued signals and forgets the last state (DispatchFunction 22). */
    @JvmStatic
    fun stop() {
        signalQueue.clear()
        vpnState = ConnectionState.Disconnected
    }

    class SignalQueue : ConcurrentLinkedQueue<RuntimeSignal>() {
        fun enqueue(signal: RuntimeSignal) {
            add(signal)
        }
    }
}
