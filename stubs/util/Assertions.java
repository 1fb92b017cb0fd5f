// R8 outline of a Kotlin toString (readable name)
package util;

public final class Assertions {
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return strings.Assertions.concat(sb, value, suffix);
    }
}
