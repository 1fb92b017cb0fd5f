// Stands for Play services measurement's config: flag checks per package (the app id and its host).
package f8;

public final class MeasurementConfig {
    public String appId;
    public Object host;

    public boolean D() {
        return false;
    }

    public boolean z(String packageName, FeatureFlag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }

    public long w(String packageName, FeatureFlag flag) {
        return ((Long) flag.get(null)).longValue();
    }
}
