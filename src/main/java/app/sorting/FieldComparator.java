package app.sorting;

import app.model.ConfigItem;

import java.util.Comparator;

/**
 * Orders catalog entries by one field; kind 4 is the config's sorter.
 */
public final class FieldComparator implements Comparator {
    public final int kind;

    public FieldComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((ConfigItem) a).sorter, ((ConfigItem) b).sorter);
    }
}
