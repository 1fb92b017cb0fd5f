// Stands for Play services measurement's SDK client. No measurement service runs here: service stays null and
// queued work runs on a single background thread.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MeasurementClient {
    /** Stands for the measurement service interface. */
    public interface Service {
        void registerOnMeasurementEventListener(MeasurementListenerWrapper listener) throws RemoteException;
    }

    public final ArrayList eventListeners = new ArrayList();
    public Service service;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final void execute(Runnable task) {
        executor.execute(task);
    }
}
