package app.vpn2

import app.state.ConnectionState
import app.vpn3.TunnelConfig

/** XrayCoreManager's state; read and written under its own lock. */
class TunnelState {
    var connectionState = ConnectionState.Disconnected
    /** The last applied config. */
    var config: TunnelConfig? = null
    /** The config the running core was started with; null while none runs. */
    var pending: TunnelConfig? = null
    var restarting = false
    private var restartThread: Thread? = null

    fun activeConfig(): TunnelConfig? = synchronized(this) { config }

    fun currentState(): ConnectionState = synchronized(this) { connectionState }

    /** The SignalDispatcher's state listener. */
    fun updateState(state: Any?) {
        synchronized(this) { connectionState = state as ConnectionState }
    }

    /** Interrupts the pending restart thread, if any, and keeps [thread] in its place. */
    fun replaceRestartThread(thread: Thread?) {
        synchronized(this) {
            restartThread?.takeIf { it !== thread }?.interrupt()
            restartThread = thread
        }
    }
}
