// kotlin.coroutines.jvm.internal.Boxing (renamed; n is boxFloat).
package h9;

public final class t1_2 {
    public static Float n(float value) {
        return Float.valueOf(value);
    }
}
