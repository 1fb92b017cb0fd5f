// Stands for Play services measurement's feature flags (the ones the merged runnables read).
package com.google.android.gms.measurement.internal;

public final class FeatureFlags {
    public static final FeatureFlag SGTM_BATCH_UPLOAD = new FeatureFlag(Boolean.FALSE);
    public static final FeatureFlag SGTM_UPLOAD_MIN_LATENCY_MILLIS = new FeatureFlag(Long.valueOf(30000L));
    public static final FeatureFlag BATCH_UPLOAD_LATENCY_MILLIS = new FeatureFlag(Long.valueOf(30000L));
    public static final FeatureFlag TRIGGER_URI_MAX_AGE_MILLIS = new FeatureFlag(Long.valueOf(0L));
}
