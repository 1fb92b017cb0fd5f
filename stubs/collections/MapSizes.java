// kotlin.collections.MapsKt (readable name; mapCapacity)
package collections;

public final class MapSizes {
    public static int capacity(int expectedSize) {
        return nc.u_2.r(expectedSize);
    }
}
