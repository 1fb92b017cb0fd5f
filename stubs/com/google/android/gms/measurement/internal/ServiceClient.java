// Stands for Play services measurement's service client. No measurement service here: nothing binds.
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;

public final class ServiceClient {
    public final Object scion;

    public ServiceClient(Object scion) {
        this.scion = scion;
    }

    public void onServiceDisconnected(ComponentName name) {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public boolean w() {
        return false;
    }

    public AppMetadata appMetadata(boolean withAppId) {
        return new AppMetadata();
    }

    public void runOnService(Runnable task) {
    }
}
