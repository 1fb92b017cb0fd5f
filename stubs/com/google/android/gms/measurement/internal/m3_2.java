// Stands for Play services measurement's service client. No measurement service here: nothing binds.
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;

public final class m3_2 {
    public final Object k;

    public m3_2(Object k) {
        this.k = k;
    }

    public void A(ComponentName name) {
    }

    public void p() {
    }

    public void q() {
    }

    public boolean w() {
        return false;
    }

    public r4_2 F(boolean withAppId) {
        return new r4_2();
    }

    public void D(Runnable task) {
    }
}
