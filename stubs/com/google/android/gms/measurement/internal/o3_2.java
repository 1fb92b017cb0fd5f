// Stands for Play services measurement's session store (r is the first-open timestamp).
package com.google.android.gms.measurement.internal;

public final class o3_2 {
    public final d1_2 r = new d1_2();

    public o3_2(j4_2 controller) {
    }

    public void r() {
    }
}
