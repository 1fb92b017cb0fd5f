// Stands for Play services measurement's SDK client. No measurement service runs here: f stays null and
// queued work runs on a single background thread.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class k1_2 {
    /** Stands for the measurement service interface. */
    public interface Service {
        void registerOnMeasurementEventListener(h1_2 listener) throws RemoteException;
    }

    public final ArrayList c = new ArrayList();
    public Service f;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final void a(Runnable task) {
        executor.execute(task);
    }
}
