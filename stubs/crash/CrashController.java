// Stands for Crashlytics' CrashlyticsController. Crashlytics does not run here: no session is ever open, so
// non-fatal events are only logged.
package crash;

import java.util.concurrent.ConcurrentHashMap;

import report.ReportPersister;

public final class CrashController {
    public final ConcurrentHashMap<String, Boolean> flags = new ConcurrentHashMap<>();
    public final UncaughtHandler uncaughtHandler = new UncaughtHandler();
    public final ReportPersister reportPersister;

    public CrashController(ReportPersister reportPersister) {
        this.reportPersister = reportPersister;
    }

    public void updateFlag(String name, Boolean value) {
        flags.put(name, value);
    }

    public String currentSessionId() {
        return null;
    }
}
