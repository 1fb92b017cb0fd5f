// Stands for Play services measurement's upload-controller part set first at initialization.
package com.google.android.gms.measurement.internal;

public final class h1_2 {
    public final j4_2 controller;

    public h1_2(j4_2 controller) {
        this.controller = controller;
    }
}
