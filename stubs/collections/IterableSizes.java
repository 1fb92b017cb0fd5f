// kotlin.collections.CollectionsKt (readable name; collectionSizeOrDefault)
package collections;

public final class IterableSizes {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return nc.l_2.E(iterable, defaultSize);
    }
}
