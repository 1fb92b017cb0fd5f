/*
 * Routes the parts of a RuntimeSignal to three listeners. The state goes to an optional state
 * listener, the IPC signal goes to the IPC listener when present, and the log message goes to the
 * log listener on every call. dispatchState forwards only the state.
 */
package app.signal;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SignalDispatcher {

    public final Function1 stateListener;

    public final Function1 ipcListener;

    public final Function1 logListener;

    public SignalDispatcher(Function1 stateListener, Function1 ipcListener, Function1 logListener) {
        
        this.stateListener = stateListener;
        this.ipcListener = ipcListener;
        this.logListener = logListener;
        
    }

    public final void dispatch(RuntimeSignal signal) {
        Intrinsics.checkNotNullParameter(signal, "signal");
        if (signal.state != null) {
            // Only the state listener may be null. The IPC and log listeners are invoked without a
            // null check, and a null log message is passed through as is.
            Function1 listener = stateListener;
            if (listener != null) {
                listener.invoke(signal.state);
            }
        }
        if (signal.ipcSignal != null) {
            ipcListener.invoke(signal.ipcSignal);
        }
        logListener.invoke(signal.logMessage);
    }

    public final void dispatchState(RuntimeSignal signal) {
        Intrinsics.checkNotNullParameter(signal, "signal");
        if (signal.state != null) {
            Function1 listener = stateListener;
            if (listener != null) {
                listener.invoke(signal.state);
            }
        }
    }
    
}
