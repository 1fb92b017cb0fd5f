// kotlin.collections.EmptyList (readable name)
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
