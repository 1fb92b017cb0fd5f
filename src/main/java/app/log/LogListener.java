/*
 * Attaches and detaches a LogObserver. MainViewModel calls onAdded when it is built and onRemoved
 * in onCleared.
 */
package app.log;

import app.viewmodel2.LogObserver;

public interface LogListener {
    void onAdded(LogObserver logObserver);

    void onRemoved(LogObserver logObserver);
}
