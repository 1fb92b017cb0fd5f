// Stands for firebase-components' Component: the provided types, the dependencies, the type (0 = value).
package com.google.firebase.components;

import java.util.Set;

public final class Component {
    public final Set providedInterfaces;
    public final Set dependencies;
    public final int type;

    public Component(Set providedInterfaces, Set dependencies, int type) {
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.type = type;
    }

    @Override
    public String toString() {
        return "Component" + providedInterfaces;
    }
}
