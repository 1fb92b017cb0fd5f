// Stands for datatransport's WorkScheduler: schedules the next upload attempt of a context.
package app.scheduling;

import delivery.DeliveryContext;

public interface RetryScheduler {
    void schedule(DeliveryContext context, int attempt, boolean force);
}
