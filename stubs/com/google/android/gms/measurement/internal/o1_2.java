// Stands for Play services measurement's worker: runs tasks on one background thread (y queues, p checks).
package com.google.android.gms.measurement.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class o1_2 {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void y(Runnable task) {
        executor.execute(task);
    }

    public void p() {
    }
}
