// Stands for a merged Play services measurement runnable on the API object (does nothing without the service).
package com.google.android.gms.measurement.internal;

public final class ApiRunnable implements Runnable {
    public final MeasurementApi api;
    public final int kind;

    public ApiRunnable(MeasurementApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
