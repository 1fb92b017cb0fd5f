// Stands for Play services' Preconditions.checkNotNull (renamed; g).
package m7;

public final class b0_2 {
    public static Object g(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
