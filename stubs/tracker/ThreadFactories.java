// Stands for gRPC's GrpcUtil.getThreadFactory: daemon threads named from a format with a running number.
package tracker;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactories {
    public static ThreadFactory newThreadFactory(String nameFormat) {
        AtomicLong count = new AtomicLong();
        return runnable -> {
            Thread thread = new Thread(runnable, String.format(nameFormat, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}
