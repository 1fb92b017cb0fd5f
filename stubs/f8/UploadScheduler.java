// Stands for Play services measurement's upload scheduler (initialize sets it up).
package f8;

public final class UploadScheduler {
    public UploadScheduler(UploadController controller) {
    }

    public void initialize() {
    }
}
