// Stands for Play services measurement's consent store (r initializes it).
package com.google.android.gms.measurement.internal;

public final class c_2 {
    public c_2(j4_2 controller) {
    }

    public void r() {
    }
}
