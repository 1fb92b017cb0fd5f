// Stands for Play services measurement's service object ("scion"): its context and parts; l/j/k/i check a part exists.
package com.google.android.gms.measurement.internal;

import analytics.ServiceLogger;

import android.content.Context;

public final class s1_2 {
    /** Stands for the measurement preferences (C is the backgrounded flag). */
    public static final class Prefs {
        /** A stored boolean (b sets it). */
        public static final class Flag {
            public boolean value;

            public void b(boolean value) {
                this.value = value;
            }
        }

        public final Flag C = new Flag();
    }

    /** Stands for the batch-upload scheduler (t schedules after a delay). */
    public static final class Scheduler {
        public long latencyMillis;

        public void t(long latencyMillis) {
            this.latencyMillis = latencyMillis;
        }
    }

    public final Context k;
    public final o1_2 q = new o1_2();
    public final ServiceLogger p = new ServiceLogger();
    public final Prefs o = new Prefs();
    public final MeasurementConfig n = new MeasurementConfig();
    public final t2_2 w = new t2_2(this);
    public final p4_2 s = new p4_2();
    public final Scheduler E = new Scheduler();
    public final Object u = new Object();
    private final m3_2 client = new m3_2(this);

    public s1_2(Context k) {
        this.k = k;
    }

    public m3_2 o() {
        return client;
    }

    public static void l(Object part) {
        check(part);
    }

    public static void j(Object part) {
        check(part);
    }

    public static void k(Object part) {
        check(part);
    }

    public static void i(Object part) {
        check(part);
    }

    private static void check(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
