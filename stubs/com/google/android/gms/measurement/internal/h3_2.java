// Stands for a merged Play services measurement runnable sending app metadata (does nothing without the service).
package com.google.android.gms.measurement.internal;

public final class h3_2 implements Runnable {
    public final m3_2 client;
    public final r4_2 appInfo;
    public final int kind;

    public h3_2(m3_2 client, r4_2 appInfo, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
