// Stands for Play services measurement's worker: runs tasks on one background thread (enqueue queues, p checks).
package f8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MeasurementWorker {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void enqueue(Runnable task) {
        executor.execute(task);
    }

    public void p() {
    }
}
