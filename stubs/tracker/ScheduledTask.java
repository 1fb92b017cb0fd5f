// Stands for gRPC's LogExceptionRunnable: runs a task and logs what it throws before rethrowing.
package tracker;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ScheduledTask implements Runnable {
    public final Runnable task;

    public ScheduledTask(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            Logger.getLogger(ScheduledTask.class.getName()).log(Level.SEVERE, "Exception while executing runnable " + task, t);
            throw t;
        }
    }
}
