// Stands for Play services measurement's API object (its scion and its pending observer).
package com.google.android.gms.measurement.internal;

public final class MeasurementApi {
    public final Object scion;
    public MeasurementObserver pendingObserver;

    public MeasurementApi(Object scion) {
        this.scion = scion;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
