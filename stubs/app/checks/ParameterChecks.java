// kotlin.jvm.internal.Intrinsics (readable name; checkNotNull is checkNotNullParameter, name first)
package app.checks;

public final class ParameterChecks {
    public static void checkNotNull(String name, Object value) {
        cd.k_2.e(name, value);
    }
}
