/*
 * Runs the wrapped task after sleeping for a fixed delay. If the sleep is interrupted, the task is
 * skipped. Either way invoke returns Unit.
 */
package app.signal;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DelayedTask implements Function0 {

    public final long delayMillis;

    public final Function0 task;

    public DelayedTask(long delayMillis, Function0 task) {
        this.delayMillis = delayMillis;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        if (SharedUtils.sleepInterruptibly(delayMillis)) {
            task.invoke();
        }
        return Unit.INSTANCE;
    }

}
