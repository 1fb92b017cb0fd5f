/*
 * Each signal pairs a connection state with an IPC signal and leaves the third argument null;
 * Stopped maps Disconnected to StopSucceeded.
 */
package signal

import app.ipc.IpcSignal
import app.signal.RuntimeSignal
import app.state.ConnectionState

/** The Hysteria service's start and stop signals. */
object ServiceEvent {
    val Starting = RuntimeSignal(ConnectionState.Connecting, IpcSignal.Starting, null)
    val Stopping = RuntimeSignal(ConnectionState.Stopping, IpcSignal.Stopping, null)
    val Stopped = RuntimeSignal(ConnectionState.Disconnected, IpcSignal.StopSucceeded, null)
}
