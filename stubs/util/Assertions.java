// Stands for an R8-outlined StringBuilder helper: appends two values and builds the string.
package util;

public final class Assertions {
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
