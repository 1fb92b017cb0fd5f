// kotlin.collections.builders.ListBuilder.Itr (readable name): the iterator of a built list
package builders;

import java.util.Iterator;

public class BuilderIterator implements Iterator {
    private final Iterator iterator;

    public BuilderIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
