// kotlin.Pair (renamed; k is first, l is second)
package mc;

public final class g_2 implements java.io.Serializable {
    public final Object k;
    public final Object l;

    public g_2(Object first, Object second) {
        this.k = first;
        this.l = second;
    }

    @Override
    public String toString() {
        return new kotlin.Pair<>(k, l).toString();
    }
}
