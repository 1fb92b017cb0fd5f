// Stands for a Play services measurement scheduled task (scion is its measurement object).
package com.google.android.gms.measurement.internal;

public final class ScheduledTask {
    public final Object scion;

    public ScheduledTask(Object scion) {
        this.scion = scion;
    }
}
