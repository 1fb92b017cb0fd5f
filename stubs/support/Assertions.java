// R8 outline of a Kotlin toString (readable name)
package support;

public final class Assertions {
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return strings.Assertions.concat(sb, value, suffix);
    }
}
