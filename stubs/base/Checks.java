// kotlin.PreconditionsKt (readable name; require / check with a fixed message)
package base;

public final class Checks {
    public static void requireArgument(String message, boolean value) {
        if (!value) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requireState(String message, boolean value) {
        if (!value) {
            throw new IllegalStateException(message);
        }
    }
}
