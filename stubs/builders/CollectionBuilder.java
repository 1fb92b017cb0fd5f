// kotlin.collections.builders.SetBuilder (readable name): buildSet { }
package builders;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class CollectionBuilder<E> extends AbstractSet<E> {
    private Set<E> set = SetsKt.createSetBuilder();

    @Override
    public boolean add(E element) {
        return set.add(element);
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }

    public Set<E> build() {
        set = SetsKt.build(set);
        return set;
    }
}
