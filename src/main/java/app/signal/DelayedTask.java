package app.signal;

import bd.a_2;

import mc.q_2;

public final class DelayedTask implements a_2 {

    public final long delayMillis;

    public final a_2 task;

    public DelayedTask(long delayMillis, a_2 task) {
        this.delayMillis = delayMillis;
        this.task = task;
    }

    /**
     * Runs task only if the whole delay passed without an interrupt.
     */
    @Override
    public final Object a() {
        if (SharedUtils.sleepInterruptibly(delayMillis)) {
            task.a();
        }
        return q_2.a;
    }

}
