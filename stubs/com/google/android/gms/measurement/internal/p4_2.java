// Stands for Play services measurement's utils. No Play services here: version 0, never eligible.
package com.google.android.gms.measurement.internal;

public final class p4_2 {
    public int V() {
        return 0;
    }

    public boolean P(String packageName, Object config) {
        return false;
    }

    public int K() {
        return 0;
    }

    public void p() {
    }
}
