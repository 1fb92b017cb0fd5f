// kotlin.collections.MapsKt (readable name; mapOf(vararg pairs))
package app.collections;

import java.util.Map;
import lang.KeyValue;

public final class Atomics {
    public static Map mapOf(KeyValue... pairs) {
        return collections.Atomics.mapOf(pairs);
    }
}
