// Stands for Play services measurement's network receiver of the upload controller.
package com.google.android.gms.measurement.internal;

public final class NetworkReceiver {
    public final UploadController controller;

    public NetworkReceiver(UploadController controller) {
        this.controller = controller;
    }
}
