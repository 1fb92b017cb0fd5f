// Kotlin data-class hashCode and toString helpers (readable name)
package model;

public final class ModelHelper {
    public static int combineInt(int value, int acc, int mult) {
        return (Integer.hashCode(value) + acc) * mult;
    }

    /**
     * Throws NullPointerException on a null value, where Kotlin's generated hashCode uses 0 for a
     * null property.
     */
    public static int combineString(int acc, String value, int mult) {
        return (acc + value.hashCode()) * mult;
    }

    public static int combineBoolean(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static StringBuilder beginStringFields(String name1, Object value1, String name2, Object value2, String name3) {
        StringBuilder sb = new StringBuilder(name1);
        appendFields(sb, value1, name2, value2, name3);
        return sb;
    }

    public static void appendFields(StringBuilder sb, Object value1, String name2, Object value2, String name3) {
        sb.append(value1);
        sb.append(name2);
        sb.append(value2);
        sb.append(name3);
    }

    public static StringBuilder beginToString(int value1, String name1, int value2, String name2, String name3) {
        StringBuilder sb = new StringBuilder(name1);
        sb.append(value1);
        sb.append(name2);
        sb.append(value2);
        sb.append(name3);
        return sb;
    }

    public static String concat(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatStrings(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
