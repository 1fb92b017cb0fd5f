// Stands for Play services measurement's upload-controller part set first at initialization.
package f8;

public final class ControllerPart {
    public final UploadController controller;

    public ControllerPart(UploadController controller) {
        this.controller = controller;
    }
}
