// Stands for Crashlytics' CrashlyticsUncaughtExceptionHandler: whether it is handling a crash now.
package crash;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UncaughtHandler {
    public final AtomicBoolean handlingException = new AtomicBoolean(false);
}
