// Stands for a Play services measurement feature flag (get reads its value; the default here).
package f8;

public final class FeatureFlag {
    public final Object value;

    public FeatureFlag(Object value) {
        this.value = value;
    }

    public Object get(Object override) {
        return override != null ? override : value;
    }
}
