// kotlin.collections.CollectionsKt (renamed; z is listOf(vararg))
package nc;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class i {
    public static <T> List<T> z(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
