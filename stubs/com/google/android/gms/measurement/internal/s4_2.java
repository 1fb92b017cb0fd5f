// Stands for a Play services measurement scheduled task (b is its measurement object).
package com.google.android.gms.measurement.internal;

public final class s4_2 {
    public final Object b;

    public s4_2(Object b) {
        this.b = b;
    }
}
