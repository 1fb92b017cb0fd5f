// Stands for a merged Play services measurement runnable on the API object (does nothing without the service).
package com.google.android.gms.measurement.internal;

public final class h2_2 implements Runnable {
    public final t2_2 api;
    public final int kind;

    public h2_2(t2_2 api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
