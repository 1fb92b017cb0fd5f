// Stands for a merged Play services measurement runnable sending app metadata (does nothing without the service).
package com.google.android.gms.measurement.internal;

public final class AppMetadataRunnable implements Runnable {
    public final ServiceClient client;
    public final AppMetadata appInfo;
    public final int kind;

    public AppMetadataRunnable(ServiceClient client, AppMetadata appInfo, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
