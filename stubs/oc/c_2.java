// kotlin.collections.builders.ListBuilder (renamed): buildList { }
package oc;

import java.util.AbstractList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class c_2 extends AbstractList<Object> {
    private final List<Object> list = CollectionsKt.createListBuilder();

    @Override
    public boolean add(Object element) {
        return list.add(element);
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
