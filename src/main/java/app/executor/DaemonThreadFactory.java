/*
 * Thread factory whose type, fixed at construction, picks the thread name: 0 gives
 * "update-last-seen" and any other value gives "app-io".
 */
package app.executor;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final int type;

    public DaemonThreadFactory(int type) {
        this.type = type;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.type) {
            case 0:
                Thread thread = new Thread(runnable, "update-last-seen");
                // Daemon threads do not keep the JVM alive on exit.
                thread.setDaemon(true);
                return thread;
            default:
                Thread thread2 = new Thread(runnable, "app-io");
                thread2.setDaemon(true);
                return thread2;
        }
    }
}
