// Stands for an R8-outlined StringBuilder helper: appends two values and builds the string.
package support;

public final class Assertions {
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
