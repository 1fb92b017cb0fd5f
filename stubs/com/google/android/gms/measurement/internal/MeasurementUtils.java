// Stands for Play services measurement's utils. No Play services here: version 0, never eligible.
package com.google.android.gms.measurement.internal;

public final class MeasurementUtils {
    public int playServicesVersion() {
        return 0;
    }

    public boolean P(String packageName, Object config) {
        return false;
    }

    public int triggerEligibility() {
        return 0;
    }

    public void checkOnWorkerThread() {
    }
}
