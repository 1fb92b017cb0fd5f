// Stands for a merged Play services measurement runnable on the service client (does nothing without the service).
package f8;

public final class ClientRunnable implements Runnable {
    public final ServiceClient client;
    public final int kind;

    public ClientRunnable(ServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
