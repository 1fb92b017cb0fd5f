// kotlin.collections.MapsKt (renamed): mapOf(vararg pairs) and mapOf(pair).
package maps;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import tuples.KeyValue;

public final class Atomics {
    public static Map ofPairs(KeyValue[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].pair;
        }
        return MapsKt.mapOf(real);
    }

    public static Map ofPair(KeyValue pair) {
        return MapsKt.mapOf(pair.pair);
    }
}
