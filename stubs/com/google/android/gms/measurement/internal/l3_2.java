// Stands for Play services measurement's service connection (c its client).
package com.google.android.gms.measurement.internal;

public final class l3_2 {
    public final m3_2 c;

    public l3_2(m3_2 c) {
        this.c = c;
    }
}
