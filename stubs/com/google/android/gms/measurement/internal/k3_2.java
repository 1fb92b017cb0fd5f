// Stands for a merged Play services measurement runnable on the service client (does nothing without the service).
package com.google.android.gms.measurement.internal;

public final class k3_2 implements Runnable {
    public final m3_2 client;
    public final int kind;

    public k3_2(m3_2 client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
