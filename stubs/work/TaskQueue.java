// Stands for a serial executor (WorkManager's SerialExecutor): runs the next queued task.
package work;

public interface TaskQueue {
    void scheduleNext();
}
