// Stands for grpc-okhttp's OkHttpClientTransport: lock, stream limit, pending streams, serializing executor, start task.
package app.tracker;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class OkHttpClientTransport {
    public final Object lock = new Object();
    public final ArrayDeque pendingStreams = new ArrayDeque();
    public int maxConcurrentStreams;
    public Executor serializingExecutor;
    public Runnable startTask;

    /** Reports a transport failure. */
    public void onException(Exception e) {
    }
}
