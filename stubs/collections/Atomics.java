// kotlin.collections.MapsKt (readable name; mapOf(vararg pairs))
package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import lang.KeyValue;

public final class Atomics {
    public static Map mapOf(KeyValue... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }
}
