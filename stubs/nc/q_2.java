// kotlin.collections.EmptyList (renamed; k is INSTANCE)
package nc;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class q_2 {
    public static final List k = CollectionsKt.emptyList();
}
