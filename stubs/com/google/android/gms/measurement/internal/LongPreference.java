// Stands for a Play services measurement long preference (get reads, set writes).
package com.google.android.gms.measurement.internal;

public final class LongPreference {
    private long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
