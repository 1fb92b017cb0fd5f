// Stands for Play services measurement's service connection (its client).
package f8;

public final class MeasurementServiceConnection {
    public final ServiceClient client;

    public MeasurementServiceConnection(ServiceClient client) {
        this.client = client;
    }
}
