package app.signal;

import app.ipc.IpcSignal;
import app.state.ConnectionState;

/**
 * The runtime signals a core reports: starting while it starts, connected once the tunnel is up,
 * stopped once it is down.
 */
public final class SignalHolder {
    public static final RuntimeSignal starting = new RuntimeSignal(ConnectionState.Connecting, IpcSignal.Starting, "Starting");
    public static final RuntimeSignal connected = new RuntimeSignal(ConnectionState.Connected, IpcSignal.StartSucceeded, "Connected");
    public static final RuntimeSignal stopped = new RuntimeSignal(ConnectionState.Disconnected, IpcSignal.StopSucceeded, "Stopped");
}
