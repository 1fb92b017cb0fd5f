// kotlin.jvm.internal.Intrinsics (readable name; checkParameter is checkNotNullParameter, checkExpression checkNotNullExpressionValue, name first)
package runtime;

public final class NullChecks {
    public static void checkParameter(String name, Object value) {
        cd.k_2.e(name, value);
    }

    public static void checkExpression(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
