/*
 * Log sink that takes a format string with arguments, can be cleared, and lists its entries. It
 * also registers observers.
 */
package app.log;

import java.util.List;

public interface LogStore extends LogListener {
    void log(String format, Object... args);

    void clear();

    List getEntries();
}
