// Stands for Play services measurement's API object (k its measurement, v its pending observer).
package com.google.android.gms.measurement.internal;

public final class t2_2 {
    public final Object k;
    public o_2 v;

    public t2_2(Object k) {
        this.k = k;
    }

    public void p() {
    }

    public void q() {
    }
}
