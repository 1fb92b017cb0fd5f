// Stands for a merged library (kind, value) holder; kind 23 holds the MessageDigest of an SSH-2 hash.
package storage;

public final class KindValueHolder {
    public final int kind;
    public final Object value;

    public KindValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
