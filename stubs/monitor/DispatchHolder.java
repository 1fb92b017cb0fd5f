// Stands for the owner of a library event dispatcher (library unidentified).
package monitor;

import dispatch.EventDispatcher;

public final class DispatchHolder {
    public final EventDispatcher dispatcher;

    public DispatchHolder(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
