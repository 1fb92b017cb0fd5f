// Stands for datatransport's TransportImpl: the transport context it sends under.
package messaging;

import delivery.DeliveryContext;

public final class TransportHolder {
    public final DeliveryContext context;

    public TransportHolder(DeliveryContext context) {
        this.context = context;
    }
}
