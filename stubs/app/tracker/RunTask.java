// Stands for a gRPC internal task whose target is run.
package app.tracker;

public final class RunTask {
    /** Stands for the target it runs. */
    public interface Target {
        void run();
    }

    public final Target target;

    public RunTask(Target target) {
        this.target = target;
    }
}
