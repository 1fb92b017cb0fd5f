// Stands for Play services measurement's service connection (client its client).
package com.google.android.gms.measurement.internal;

public final class MeasurementServiceConnection {
    public final ServiceClient client;

    public MeasurementServiceConnection(ServiceClient client) {
        this.client = client;
    }
}
