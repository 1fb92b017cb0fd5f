// Stands for Play services measurement's worker: runs tasks on one background thread (queue queues,
// checkOnWorkerThread checks).
package com.google.android.gms.measurement.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MeasurementWorker {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void queue(Runnable task) {
        executor.execute(task);
    }

    public void checkOnWorkerThread() {
    }
}
