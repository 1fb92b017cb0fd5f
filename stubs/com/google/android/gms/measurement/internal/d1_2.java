// Stands for a Play services measurement long preference (a reads, b writes).
package com.google.android.gms.measurement.internal;

public final class d1_2 {
    private long value;

    public long a() {
        return value;
    }

    public void b(long value) {
        this.value = value;
    }
}
