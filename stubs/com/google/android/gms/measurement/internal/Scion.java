// Stands for Play services measurement's service object ("scion"): its context and parts; checkCreated checks a part
// exists.
package com.google.android.gms.measurement.internal;

import analytics.ServiceLogger;

import android.content.Context;

public final class Scion {
    /** Stands for the measurement preferences (backgrounded is the backgrounded flag). */
    public static final class Prefs {
        /** A stored boolean (set sets it). */
        public static final class Flag {
            public boolean value;

            public void set(boolean value) {
                this.value = value;
            }
        }

        public final Flag backgrounded = new Flag();
    }

    /** Stands for the batch-upload scheduler (schedule schedules after a delay). */
    public static final class Scheduler {
        public long latencyMillis;

        public void schedule(long latencyMillis) {
            this.latencyMillis = latencyMillis;
        }
    }

    public final Context context;
    public final MeasurementWorker worker = new MeasurementWorker();
    public final ServiceLogger logger = new ServiceLogger();
    public final Prefs prefs = new Prefs();
    public final MeasurementConfig config = new MeasurementConfig();
    public final MeasurementApi api = new MeasurementApi(this);
    public final MeasurementUtils utils = new MeasurementUtils();
    public final Scheduler batchScheduler = new Scheduler();
    public final Object clock = new Object();
    private final ServiceClient client = new ServiceClient(this);

    public Scion(Context context) {
        this.context = context;
    }

    public ServiceClient serviceClient() {
        return client;
    }

    public static void checkCreated(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
