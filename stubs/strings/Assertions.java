// R8 outlines of Kotlin data-class toString (readable name)
package strings;

public final class Assertions {
    public static String concat(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatStrings(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
