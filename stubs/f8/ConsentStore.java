// Stands for Play services measurement's consent store (initialize sets it up).
package f8;

public final class ConsentStore {
    public ConsentStore(UploadController controller) {
    }

    public void initialize() {
    }
}
