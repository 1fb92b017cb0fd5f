package signals

import app.ipc.IpcSignal
import app.signal.RuntimeSignal
import app.state.ConnectionState

/** The Hysteria lifecycle's signals: core up (STARTING), connecting, waiting for the network, blocked app. */
object RuntimeSignals {
    val STARTING = RuntimeSignal(ConnectionState.Connected, IpcSignal.StartSucceeded, null)
    val CONNECTING = RuntimeSignal(ConnectionState.Connecting, IpcSignal.Starting, null)
    val RECONNECTING = RuntimeSignal(ConnectionState.NoNetwork, IpcSignal.NoNetwork, null)
    val BLOCKED = RuntimeSignal(ConnectionState.Stopping, IpcSignal.Stopping, null)
}
