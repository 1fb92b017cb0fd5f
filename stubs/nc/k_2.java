// kotlin.collections.CollectionsKt (renamed; A is listOf(vararg))
package nc;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class k_2 {
    public static <T> List<T> A(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
