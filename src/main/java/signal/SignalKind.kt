/*
 * Each signal pairs a connection state with an IPC signal; CONNECTING pairs Connecting with
 * Authenticating.
 */
package signal

import app.ipc.IpcSignal
import app.signal.RuntimeSignal
import app.state.ConnectionState

/** The SSH tunnel's retry-loop signals. */
object SignalKind {
    val WAITING_FOR_NETWORK = RuntimeSignal(ConnectionState.NoNetwork, IpcSignal.NoNetwork, null)
    val CONNECTING = RuntimeSignal(ConnectionState.Connecting, IpcSignal.Authenticating, null)
}
