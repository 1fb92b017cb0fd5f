// Stands for Guava's Preconditions.checkState (renamed; t is checkState(expression, message) with the message first).
package a;

public final class a_2 {
    // checkState(expression, template, argument), with the argument first
    public static void s(Object argument, String template, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(String.format(template, argument));
        }
    }

    public static void t(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
