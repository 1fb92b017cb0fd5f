// kotlin.collections.MapsKt (readable name; ofPairs is mapOf(vararg pairs), ofPair mapOf(pair))
package maps;

import java.util.Map;
import kotlin.collections.MapsKt;
import lang.KeyValue;

public final class Atomics {
    public static Map ofPairs(KeyValue[] pairs) {
        return collections.Atomics.mapOf(pairs);
    }

    public static Map ofPair(KeyValue pair) {
        return MapsKt.mapOf(pair.toPair());
    }
}
