// Stands for Play services measurement's upload scheduler (r initializes it).
package com.google.android.gms.measurement.internal;

public final class z3_2 {
    public z3_2(j4_2 controller) {
    }

    public void r() {
    }
}
