// Stands for a Play services measurement observer (c cancels it).
package com.google.android.gms.measurement.internal;

public class o_2 {
    public void c() {
    }
}
