// Stands for Play services measurement's event-listener wrapper sent to the measurement service.
package com.google.android.gms.internal.measurement;

import listeners.MeasurementListener;

public final class h1_2 {
    public final MeasurementListener listener;

    public h1_2(MeasurementListener listener) {
        this.listener = listener;
    }
}
