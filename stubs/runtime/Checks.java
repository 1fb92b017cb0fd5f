// kotlin.jvm.internal.Intrinsics (readable name; checkParam is checkNotNullParameter, name first)
package runtime;

public final class Checks {
    public static void checkParam(String name, Object value) {
        cd.k_2.e(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return cd.k_2.a(first, second);
    }
}
