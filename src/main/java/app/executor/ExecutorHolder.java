/*
 * Shares one pool of four scheduled threads for background work. The execute overloads run a block
 * once a thread is free; schedule runs it once after a delay and wraps the future so cancel can
 * stop it.
 */
package app.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.dispatch4.ScheduledBlock;
import kotlin.jvm.functions.Function0;

/**
 * The app's background executor.
 */
public final class ExecutorHolder {
    public static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(4, new DaemonThreadFactory(1));

    public static void execute(Function0 block) {
        executor.execute(block::invoke);
    }

    public static void execute(Runnable block) {
        executor.execute(block);
    }

    public static ScheduledBlock schedule(long delayMs, Function0 block) {
        return new ScheduledBlock(executor.schedule(block::invoke, delayMs, TimeUnit.MILLISECONDS));
    }

    /**
     * A null handle is ignored, so callers need not check whether anything was scheduled.
     */
    public static void cancel(ScheduledBlock task) {
        if (task != null) {
            task.cancel();
        }
    }
}
