// Stands for a gRPC internal task whose owner is restarted.
package app.tracker;

public final class RestartTask {
    /** Stands for the owner it restarts. */
    public interface Owner {
        void restart();
    }

    public final Owner owner;

    public RestartTask(Owner owner) {
        this.owner = owner;
    }
}
