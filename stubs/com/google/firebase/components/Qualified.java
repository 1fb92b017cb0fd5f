// Stands for firebase-components' Qualified: the type a component provides or needs.
package com.google.firebase.components;

public final class Qualified {
    public final Class type;

    public Qualified(Class type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Qualified && ((Qualified) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
