// Stands for Play services measurement's logger: one channel per level (info, debug, verbose, warn, error).
package f8;

import analytics.LogWriter;

import android.util.Log;

public final class MeasurementLogger {
    public final LogWriter info = new LogWriter(Log.INFO);
    public final LogWriter debug = new LogWriter(Log.DEBUG);
    public final LogWriter verbose = new LogWriter(Log.VERBOSE);
    public final LogWriter warn = new LogWriter(Log.WARN);
    public final LogWriter error = new LogWriter(Log.ERROR);
}
