// Stands for R8-outlined data-class helpers: one hashCode step and toString builders.
package text;

public final class StringHelpers {
    public static int hashStep(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
