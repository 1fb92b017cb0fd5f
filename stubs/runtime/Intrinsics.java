// kotlin.jvm.internal.Intrinsics (readable names and the renamed a/d/e/k of cd.k_2; name or message first)
package runtime;

public final class Intrinsics extends cd.k_2 {
    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        d(expression, value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        e(name, value);
    }
}
