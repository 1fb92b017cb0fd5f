// Stands for Play services measurement's event-listener wrapper sent to the measurement service.
package com.google.android.gms.internal.measurement;

import listeners.MeasurementListener;

public final class MeasurementListenerWrapper {
    public final MeasurementListener listener;

    public MeasurementListenerWrapper(MeasurementListener listener) {
        this.listener = listener;
    }
}
