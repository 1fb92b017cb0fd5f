// Stands for firebase-components' CycleDetector.Dep: a provided type, and whether it is a set.
package com.google.firebase.components;

public final class Dep {
    public final Qualified type;
    public final boolean set;

    public Dep(Qualified type, boolean set) {
        this.type = type;
        this.set = set;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Dep && ((Dep) o).type.equals(type) && ((Dep) o).set == set;
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + Boolean.hashCode(set);
    }
}
