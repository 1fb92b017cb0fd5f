package com.core.ipc;

import app.ipc.IpcSignal;

/**
 * One IPC message as received: the signal and its payload (the state it reports, else the text sent).
 */
public final class Envelope {
    public final IpcSignal signal;
    public final Object payload;

    public Envelope(IpcSignal signal, Object payload) {
        this.signal = signal;
        this.payload = payload;
    }
}
