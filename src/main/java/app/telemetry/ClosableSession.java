package app.telemetry;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

/**
 * What DispatchFunction 17 shuts down: its scope is cancelled, it is released and its connection's
 * channel closed. Nothing in the app builds that branch.
 */
public interface ClosableSession {
    CoroutineScope getCoroutineScope();

    Connection getConnectionManager();

    void release();

    interface Connection {
        SendChannel<?> getChannel();
    }
}
