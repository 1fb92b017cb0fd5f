// kotlin.collections.MapsKt (renamed; r is mapCapacity, u is putAll(Map, pairs))
package nc;

import java.util.Map;
import mc.g_2;

public final class u_2 {
    public static int r(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static void u(Map map, g_2[] pairs) {
        for (g_2 pair : pairs) {
            map.put(pair.k, pair.l);
        }
    }
}
