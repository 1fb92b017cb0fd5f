package app.tile;

import app.dispatch.SuspendDispatcher;

/**
 * One observer's hold on a toggle's state: while active, running the dispatcher removes it.
 */
public final class TileSubscription {
    public boolean active = true;
    public final SuspendDispatcher dispatcher;

    public TileSubscription(SuspendDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
