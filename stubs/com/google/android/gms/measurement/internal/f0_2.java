// Stands for Play services measurement's feature flags (the ones the merged runnables read).
package com.google.android.gms.measurement.internal;

public final class f0_2 {
    public static final e0_2 N0 = new e0_2(Boolean.FALSE);
    public static final e0_2 E = new e0_2(Long.valueOf(30000L));
    public static final e0_2 D = new e0_2(Long.valueOf(30000L));
    public static final e0_2 v0 = new e0_2(Long.valueOf(0L));
}
