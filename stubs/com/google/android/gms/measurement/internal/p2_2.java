// Stands for a Play services measurement connection runnable holder (l its connection).
package com.google.android.gms.measurement.internal;

public final class p2_2 {
    public final Object l;

    public p2_2(Object l) {
        this.l = l;
    }
}
