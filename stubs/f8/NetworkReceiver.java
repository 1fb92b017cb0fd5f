// Stands for Play services measurement's network receiver of the upload controller.
package f8;

public final class NetworkReceiver {
    public final UploadController controller;

    public NetworkReceiver(UploadController controller) {
        this.controller = controller;
    }
}
