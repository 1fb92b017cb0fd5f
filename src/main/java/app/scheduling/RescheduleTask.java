/*
 * Critical section that asks the coordinator's retry scheduler to run the job again with the next
 * attempt number and false as the last argument; it returns null, so callers get no result.
 */
package app.scheduling;

import transport.TransportContext;

import guard.CriticalSection;

public final class RescheduleTask implements CriticalSection {
    public final int attempt;
    public final TransportContext job;
    public final UploadCoordinator scheduler;

    public RescheduleTask(UploadCoordinator scheduler, TransportContext job, int attempt) {
        this.scheduler = scheduler;
        this.job = job;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        this.scheduler.retryScheduler.schedule(this.job, this.attempt + 1, false);
        return null;
    }
}
