// Stands for Play services measurement's client: the service object it logs through.
package analytics;

public final class EventGateway {
    public final Object services;

    public EventGateway(Object services) {
        this.services = services;
    }
}
