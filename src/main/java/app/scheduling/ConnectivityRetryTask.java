/*
 * Runs one upload attempt for a transport context. It first runs an event store cleanup under the
 * coordinator's guard, then checks the active network: when connected it uploads now with the same
 * attempt number, otherwise a guarded RescheduleTask queues attempt + 1. A GuardException from
 * either guarded step schedules attempt + 1 directly, and onDone runs on every exit.
 */
package app.scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import transport.TransportContext;

import eventstore.EventStore;

import guard.CriticalSectionGuard;
import guard.GuardException;

import java.util.Objects;

public final class ConnectivityRetryTask implements Runnable {
    public final int attempt;
    public final TransportContext job;
    public final Runnable onDone;
    public final UploadCoordinator scheduler;

    public ConnectivityRetryTask(UploadCoordinator scheduler, TransportContext job, int attempt, Runnable onDone) {
        this.scheduler = scheduler;
        this.job = job;
        this.attempt = attempt;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        TransportContext job = this.job;
        int attempt = this.attempt;
        Runnable runnable = this.onDone;
        UploadCoordinator coordinator = this.scheduler;
        CriticalSectionGuard guard = coordinator.guard;
        try {
            EventStore eventStore = coordinator.eventStore;
            Objects.requireNonNull(eventStore);
            CleanUpSection cleanUpSection = new CleanUpSection(1, eventStore);
            guard.runGuarded(cleanUpSection);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) coordinator.context.getSystemService("connectivity")).getActiveNetworkInfo();
            // Missing network info is treated as offline.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                coordinator.uploadNow(job, attempt);
            } else {
                RescheduleTask rescheduleTask = new RescheduleTask(coordinator, job, attempt);
                guard.runGuarded(rescheduleTask);
            }
        } catch (GuardException ex) {
            coordinator.retryScheduler.schedule(job, attempt + 1, false);
        } finally {
            // Exceptions other than GuardException still propagate, but only after onDone has run.
            runnable.run();
        }
    }
}
