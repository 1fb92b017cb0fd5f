// Stands for Play services measurement's app-backgrounded runnable data (holder.tracker the tracker, elapsedTime,
// time).
package com.google.android.gms.measurement.internal;

public final class BackgroundedTask {
    /** Stands for the tracker's holder. */
    public static final class Holder {
        public final Object tracker;

        public Holder(Object tracker) {
            this.tracker = tracker;
        }
    }

    public final Holder holder;
    public final long elapsedTime;
    public final long time;

    public BackgroundedTask(Holder holder, long elapsedTime, long time) {
        this.holder = holder;
        this.elapsedTime = elapsedTime;
        this.time = time;
    }
}
