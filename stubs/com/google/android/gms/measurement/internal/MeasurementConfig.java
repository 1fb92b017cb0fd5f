// Stands for Play services measurement's config: flag checks per package (appId is the app id, host its host).
package com.google.android.gms.measurement.internal;

public final class MeasurementConfig {
    public String appId;
    public Object host;

    public boolean D() {
        return false;
    }

    public boolean getBoolean(String packageName, FeatureFlag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }

    public long getLong(String packageName, FeatureFlag flag) {
        return ((Long) flag.get(null)).longValue();
    }
}
