// kotlin.collections.CollectionsKt (renamed; E is collectionSizeOrDefault)
package nc;

import java.util.Collection;

public final class l_2 {
    public static int E(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
