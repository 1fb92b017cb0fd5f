// Stands for firebase-components' ComponentNode: the component, what it depends on, what depends on it.
package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

public final class ComponentNode {
    public final Component component;
    public final Set dependencies = new HashSet();
    public final Set dependents = new HashSet();

    public ComponentNode(Component component) {
        this.component = component;
    }
}
