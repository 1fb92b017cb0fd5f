// kotlin.collections.CollectionsKt (renamed; L getOrNull, I drop, O joinToString with a default mask)
package nc;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class j_2 {
    public static Object L(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List I(int count, List list) {
        return CollectionsKt.drop(list, count);
    }

    public static String O(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
