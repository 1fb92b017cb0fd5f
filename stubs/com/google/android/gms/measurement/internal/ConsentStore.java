// Stands for Play services measurement's consent store (initialize sets it up).
package com.google.android.gms.measurement.internal;

public final class ConsentStore {
    public ConsentStore(UploadController controller) {
    }

    public void initialize() {
    }
}
