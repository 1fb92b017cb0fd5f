// Stands for datatransport's TransportContext: the backend, extras and priority that events are uploaded under.
package transport;

import java.util.Arrays;

import priority.EventPriority;

public class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    /**
     * Unlike datatransport's builder, this accepts a null backend name or priority; either one
     * then throws later, in hashCode.
     */
    public TransportContext(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public TransportContext withPriority(EventPriority priority) {
        return new TransportContext(backendName, extras, priority);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext other = (TransportContext) o;
        return backendName.equals(other.backendName) && Arrays.equals(extras, other.extras) && priority == other.priority;
    }

    @Override
    public int hashCode() {
        return ((backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(extras)) * 1000003 ^ priority.hashCode();
    }
}
