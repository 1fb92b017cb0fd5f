/*
 * Immutable bundle of a connection state, an IPC signal and a log message, any of which may be
 * null, passed to listeners as one unit. Value equality and hashing cover all three fields and
 * accept nulls.
 */
package app.signal;

import app.ipc.IpcSignal;
import app.state.ConnectionState;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeSignal {

    public final ConnectionState state;

    public final IpcSignal ipcSignal;

    public final String logMessage;

    public RuntimeSignal(ConnectionState state, IpcSignal ipcSignal, String logMessage) {
        
        this.state = state;
        this.ipcSignal = ipcSignal;
        this.logMessage = logMessage;
        
    }

    // Copy of the signal with only the log message replaced.
    public static RuntimeSignal withLogMessage(RuntimeSignal signal, String logMessage) {
        ConnectionState state = signal.state;
        IpcSignal ipcSignal = signal.ipcSignal;
        return new RuntimeSignal(state, ipcSignal, logMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuntimeSignal)) {
            return false;
        }
        RuntimeSignal that = (RuntimeSignal) obj;
        // State and IPC signal are compared by reference, not with equals(). The message uses
        // null-safe value equality.
        if (state != that.state) {
            return false;
        }
        if (ipcSignal != that.ipcSignal) {
            return false;
        }
        if (!Intrinsics.areEqual(logMessage, that.logMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash to 0, so a signal without a state or IPC signal still hashes. The
        // result is ((s*31)+i)*31+m.
        int hash = state == null ? 0 : state.hashCode();
        hash *= 31;
        int ipcHash = ipcSignal == null ? 0 : ipcSignal.hashCode();
        hash = (hash + ipcHash) * 31;
        int logHash = logMessage == null ? 0 : logMessage.hashCode();
        return hash + logHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RuntimeSignal(state=").append(state).append(", ipcSignal=").append(ipcSignal);
        builder.append(", logMessage=").append(logMessage).append(")");
        return builder.toString();
    }
    
}
