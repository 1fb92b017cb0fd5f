// Stands for Play services measurement's storage. No database here (hasDatabase is false).
package com.google.android.gms.measurement.internal;

import android.database.sqlite.SQLiteDatabase;

public final class MeasurementStorage {
    public final Object scion;

    public MeasurementStorage(UploadController controller) {
        this.scion = null;
    }

    public void initialize() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public void z() {
    }

    public boolean hasDatabase() {
        return false;
    }

    public SQLiteDatabase database() {
        return null;
    }
}
