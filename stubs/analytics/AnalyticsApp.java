// Stands for Play services measurement's app-side logger: its services and the executor events are logged on.
package analytics;

import com.google.android.gms.measurement.internal.Scion;

import java.util.concurrent.ExecutorService;

public final class AnalyticsApp {
    public final Scion services;
    private final ExecutorService executor;

    public AnalyticsApp(Scion services, ExecutorService executor) {
        this.services = services;
        this.executor = executor;
    }

    public ExecutorService executor() {
        return executor;
    }
}
