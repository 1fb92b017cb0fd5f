// Stands for a Play services measurement upload component (merged; r initializes it).
package com.google.android.gms.measurement.internal;

public final class z0_2 {
    public final int kind;

    public z0_2(j4_2 controller, int kind) {
        this.kind = kind;
    }

    public void r() {
    }
}
