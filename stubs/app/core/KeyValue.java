// kotlin.Pair (readable name, as lang.KeyValue)
package app.core;

public final class KeyValue extends lang.KeyValue {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
