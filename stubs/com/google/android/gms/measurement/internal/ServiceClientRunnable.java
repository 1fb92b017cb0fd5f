// Stands for a merged Play services measurement runnable on the service client (does nothing without the service).
package com.google.android.gms.measurement.internal;

public final class ServiceClientRunnable implements Runnable {
    public final ServiceClient client;
    public final int kind;

    public ServiceClientRunnable(ServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
