// Stands for datatransport's TransportRuntime: the process-wide runtime and its uploader, set by initialize.
package delivery;

import app.scheduling.UploadCoordinator;

public final class DeliveryRuntime {
    private static volatile DeliveryRuntime instance;
    public final UploadCoordinator uploader;

    public DeliveryRuntime(UploadCoordinator uploader) {
        this.uploader = uploader;
    }

    public static void initialize(UploadCoordinator uploader) {
        instance = new DeliveryRuntime(uploader);
    }

    public static DeliveryRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }
}
