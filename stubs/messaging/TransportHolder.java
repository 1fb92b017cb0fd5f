// Stands for datatransport's TransportImpl: the transport context it sends under.
package messaging;

import transport.TransportContext;

public final class TransportHolder {
    public final TransportContext context;

    public TransportHolder(TransportContext context) {
        this.context = context;
    }
}
