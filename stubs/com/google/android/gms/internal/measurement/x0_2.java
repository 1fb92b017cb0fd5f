// Stands for a merged Play services measurement runnable; kind 4 registers an event listener with the service.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class x0_2 implements Runnable {
    public final k1_2 client;
    public final h1_2 listener;
    public final int kind;

    public x0_2(k1_2 client, h1_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (client.f == null) {
            Log.w("FA", "Measurement service not available; event listener not registered.");
            return;
        }
        try {
            client.f.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w("FA", "Failed to register event listener", e);
        }
    }
}
