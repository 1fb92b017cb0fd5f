// Stands for Play services measurement's logger: one channel per level.
package analytics;

import android.util.Log;

public final class ServiceLogger {
    public final LogWriter defaultLogger = new LogWriter(Log.WARN);
    public final LogWriter infoLogger = new LogWriter(Log.INFO);
    public final LogWriter firstLogger = new LogWriter(Log.ERROR);
    public final LogWriter secondLogger = new LogWriter(Log.ERROR);
    public final LogWriter noticeLogger = new LogWriter(Log.INFO);
    public final LogWriter debugLogger = new LogWriter(Log.DEBUG);
    public final LogWriter verboseLogger = new LogWriter(Log.VERBOSE);
    public final LogWriter severeLogger = new LogWriter(Log.ERROR);
    public final LogWriter warnLogger = new LogWriter(Log.WARN);
}
