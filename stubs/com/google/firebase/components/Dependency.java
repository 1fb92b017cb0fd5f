// Stands for firebase-components' Dependency: the type it needs, its type (2 = set), its injection (0 = direct).
package com.google.firebase.components;

public final class Dependency {
    public final Qualified anInterface;
    public final int type;
    public final int injection;

    public Dependency(Qualified anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
