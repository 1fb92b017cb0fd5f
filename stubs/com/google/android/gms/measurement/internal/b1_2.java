// Stands for Play services measurement's network receiver of the upload controller (a).
package com.google.android.gms.measurement.internal;

public final class b1_2 {
    public final j4_2 a;

    public b1_2(j4_2 a) {
        this.a = a;
    }
}
