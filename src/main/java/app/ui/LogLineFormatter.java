package app.ui;

import app.config2.AppText;
import app.log.LogEntry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One log entry as a line of text: the time it was logged, then the message with its arguments.
 */
public final class LogLineFormatter {
    public final String toLine(LogEntry entry) {
        String message = new AppText(entry.message, entry.message, null).format(entry.args).value;
        return new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(new Date(entry.timestamp)) + " " + message;
    }
}
