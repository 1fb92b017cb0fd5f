// Stands for Guava's Preconditions (argument order as the callers write it).
package precondition;

public final class Checks {
    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void checkArgument(Object arg, String template, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(template, arg));
        }
    }
}
