// Stands for a Play services measurement feature flag (a reads its value; the default here).
package com.google.android.gms.measurement.internal;

public final class e0_2 {
    public final Object value;

    public e0_2(Object value) {
        this.value = value;
    }

    public Object a(Object override) {
        return override != null ? override : value;
    }
}
