// kotlin.collections.CollectionsKt (readable name; collectionSizeOrDefault)
package app.collections;

public final class CollectionExtensions {
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return nc.l_2.E(iterable, defaultSize);
    }
}
