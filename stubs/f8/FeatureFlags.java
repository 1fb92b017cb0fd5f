// Stands for Play services measurement's feature flags (the ones the merged runnables read).
package f8;

public final class FeatureFlags {
    public static final FeatureFlag N0 = new FeatureFlag(Boolean.FALSE);
    public static final FeatureFlag E = new FeatureFlag(Long.valueOf(30000L));
    public static final FeatureFlag D = new FeatureFlag(Long.valueOf(30000L));
    public static final FeatureFlag v0 = new FeatureFlag(Long.valueOf(0L));
}
