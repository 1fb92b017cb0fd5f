// Stands for Play services measurement's app-backgrounded runnable data (m.m the tracker, l elapsed time, k time).
package com.google.android.gms.measurement.internal;

public final class r3 {
    /** Stands for the tracker's holder. */
    public static final class Holder {
        public final Object m;

        public Holder(Object m) {
            this.m = m;
        }
    }

    public final Holder m;
    public final long l;
    public final long k;

    public r3(Holder m, long l, long k) {
        this.m = m;
        this.l = l;
        this.k = k;
    }
}
