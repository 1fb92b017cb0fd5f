/*
 * Immutable record pairing a numeric id with a transport context and event, compared and hashed by
 * all three values.
 */
package app.event.store;

import transport.TransportContext;
import transport.TransportEvent;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final TransportEvent event;

    public PersistedEvent(long id, TransportContext transportContext, TransportEvent event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        boolean isEvent = o instanceof PersistedEvent;
        if (o == this) {
            return true;
        }
        if (isEvent) {
            PersistedEvent persisted_event = (PersistedEvent) o;
            // equals and hashCode call methods on transportContext and event directly, so a null
            // context or event makes them throw NullPointerException.
            if (this.id == persisted_event.id && this.transportContext.equals(persisted_event.transportContext) && this.event.equals(persisted_event.event)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long id = this.id;
        // Uses the same scheme as EventStoreConfig: the id's 64 bits are folded by XORing the high
        // and low halves, then each field is mixed by XOR and a multiply by 1000003.
        return ((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
