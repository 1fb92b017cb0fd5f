// Stands for datatransport's EventInternal: one stored event (transport name, payload, times).
package transport;

public final class TransportEvent {
    public final String transportName;
    public final byte[] payload;
    public final long eventMillis;
    public final long uptimeMillis;

    public TransportEvent(String transportName, byte[] payload, long eventMillis, long uptimeMillis) {
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
    }
}
