// Stands for Guava's Preconditions.checkState (renamed; t is checkState(expression, message) with the message first).
package a;

public final class a_2 {
    public static void t(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
