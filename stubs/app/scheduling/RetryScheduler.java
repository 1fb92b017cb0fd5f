// Stands for datatransport's WorkScheduler: schedules the next upload attempt of a context. MultiTaskRunnable
// kind 1 uses the same name for gRPC's DNS resolution result, whose error status is payload.
package app.scheduling;

import transport.TransportContext;

public abstract class RetryScheduler {
    public Object payload;

    public abstract void schedule(TransportContext context, int attempt, boolean force);
}
