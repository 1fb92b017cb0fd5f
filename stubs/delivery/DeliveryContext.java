// Stands for datatransport's TransportContext as the uploader names it (same type as transport.TransportContext).
package delivery;

import priority.EventPriority;

import transport.TransportContext;

public final class DeliveryContext extends TransportContext {
    public DeliveryContext(String backendName, byte[] extras, EventPriority priority) {
        super(backendName, extras, priority);
    }

    public DeliveryContext withPriority(EventPriority priority) {
        return new DeliveryContext(backendName, extras, priority);
    }
}
