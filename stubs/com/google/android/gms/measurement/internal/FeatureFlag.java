// Stands for a Play services measurement feature flag (get reads its value; the default here).
package com.google.android.gms.measurement.internal;

public final class FeatureFlag {
    public final Object value;

    public FeatureFlag(Object value) {
        this.value = value;
    }

    public Object get(Object override) {
        return override != null ? override : value;
    }
}
