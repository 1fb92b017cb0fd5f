// Stands for a Play services measurement observer (cancel cancels it).
package com.google.android.gms.measurement.internal;

public class MeasurementObserver {
    public void cancel() {
    }
}
