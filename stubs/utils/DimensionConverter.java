// kotlin.collections.SetsKt (readable name; finish is build() of a buildSet { } builder)
package utils;

import builders.CollectionBuilder;
import java.util.Set;

public final class DimensionConverter {
    public static Set finish(CollectionBuilder builder) {
        return builder.build();
    }
}
