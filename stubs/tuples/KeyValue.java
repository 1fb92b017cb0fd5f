// kotlin.Pair (renamed), read by maps.Atomics.
package tuples;

import kotlin.Pair;

public final class KeyValue {
    public final Pair pair;

    public KeyValue(Object first, Object second) {
        this.pair = new Pair(first, second);
    }
}
