// Stands for Play services measurement's storage. No database here (W is false).
package com.google.android.gms.measurement.internal;

import android.database.sqlite.SQLiteDatabase;

public final class n_2 {
    public final Object k;

    public n_2(j4_2 controller) {
        this.k = null;
    }

    public void r() {
    }

    public void p() {
    }

    public void q() {
    }

    public void z() {
    }

    public boolean W() {
        return false;
    }

    public SQLiteDatabase e0() {
        return null;
    }
}
