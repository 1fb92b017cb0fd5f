// kotlin.Pair (readable name, as lang.KeyValue)
package tuples;

public final class KeyValue extends lang.KeyValue {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
