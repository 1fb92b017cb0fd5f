// Stands for Play services measurement's upload scheduler (initialize sets it up).
package com.google.android.gms.measurement.internal;

public final class UploadScheduler {
    public UploadScheduler(UploadController controller) {
    }

    public void initialize() {
    }
}
