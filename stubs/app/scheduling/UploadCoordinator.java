// Stands for datatransport's Uploader. No transport backend runs here (a Firebase host): nothing is sent.
package app.scheduling;

import android.content.Context;

import transport.TransportContext;

import eventstore.SqlEventStore;

public final class UploadCoordinator {
    public final Context context;
    public final SqlEventStore eventStore;
    public final SqlEventStore guard;
    public final RetryScheduler retryScheduler;

    public UploadCoordinator(Context context, SqlEventStore eventStore, RetryScheduler retryScheduler) {
        this.context = context;
        this.eventStore = eventStore;
        this.guard = eventStore;
        this.retryScheduler = retryScheduler;
    }

    /** Loads the context's pending batch; with no backend here it stays stored until clean-up. */
    public void uploadNow(TransportContext context, int attempt) {
        guard.runGuarded(new EventQueryTask(this, context, 1));
    }

    /** The same upload under the name TransportRuntime's callers use (logAndUpdateState). */
    public void upload(TransportContext context, int attempt) {
        uploadNow(context, attempt);
    }
}
