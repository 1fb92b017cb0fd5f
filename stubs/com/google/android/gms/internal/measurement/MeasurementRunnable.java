// Stands for a merged Play services measurement runnable; kind 4 registers an event listener with the service.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class MeasurementRunnable implements Runnable {
    public final MeasurementClient client;
    public final MeasurementListenerWrapper listener;
    public final int kind;

    public MeasurementRunnable(MeasurementClient client, MeasurementListenerWrapper listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (client.service == null) {
            Log.w("FA", "Measurement service not available; event listener not registered.");
            return;
        }
        try {
            client.service.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w("FA", "Failed to register event listener", e);
        }
    }
}
