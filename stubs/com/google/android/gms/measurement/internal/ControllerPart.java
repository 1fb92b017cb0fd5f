// Stands for Play services measurement's upload-controller part set first at initialization.
package com.google.android.gms.measurement.internal;

public final class ControllerPart {
    public final UploadController controller;

    public ControllerPart(UploadController controller) {
        this.controller = controller;
    }
}
