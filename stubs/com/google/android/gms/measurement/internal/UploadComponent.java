// Stands for a Play services measurement upload component (merged; initialize sets it up).
package com.google.android.gms.measurement.internal;

public final class UploadComponent {
    public final int kind;

    public UploadComponent(UploadController controller, int kind) {
        this.kind = kind;
    }

    public void initialize() {
    }
}
