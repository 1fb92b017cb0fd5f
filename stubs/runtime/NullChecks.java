// kotlin.jvm.internal.Intrinsics (readable name; checkParameter is checkNotNullParameter, name first)
package runtime;

public final class NullChecks {
    public static void checkParameter(String name, Object value) {
        cd.k_2.e(name, value);
    }
}
