// Stands for Crashlytics' SessionReportingCoordinator (persists one event of a session).
package report;

import event.EventMetadata;

public interface ReportPersister {
    void persistEvent(Throwable event, Thread thread, String eventType, EventMetadata metadata, boolean includeAllThreads);
}
