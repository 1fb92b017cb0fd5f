package app.signal;

import bd.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class SignalDispatcher {

    public final l_2 stateListener;

    public final l_2 ipcListener;

    public final l_2 logListener;

    public SignalDispatcher(l_2 stateListener, l_2 ipcListener, l_2 logListener) {
        
        this.stateListener = stateListener;
        this.ipcListener = ipcListener;
        this.logListener = logListener;
        
    }

    /**
     * Sends each non-null part to its listener. stateListener may be null, but ipcListener and
     * logListener must be set. logMessage is passed even when null.
     */
    public final void dispatch(RuntimeSignal signal) {
        Intrinsics.checkNotNullParameter(signal, "signal");
        if (signal.state != null) {
            l_2 listener = stateListener;
            if (listener != null) {
                listener.j(signal.state);
            }
        }
        if (signal.ipcSignal != null) {
            ipcListener.j(signal.ipcSignal);
        }
        logListener.j(signal.logMessage);
    }

    /**
     * Like dispatch, but delivers only the state and skips the IPC and log listeners.
     */
    public final void dispatchState(RuntimeSignal signal) {
        Intrinsics.checkNotNullParameter(signal, "signal");
        if (signal.state != null) {
            l_2 listener = stateListener;
            if (listener != null) {
                listener.j(signal.state);
            }
        }
    }
    
}
