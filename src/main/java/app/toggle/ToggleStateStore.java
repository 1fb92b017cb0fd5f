package app.toggle;

import app.dispatch.SuspendDispatcher;
import app.tile.TileSubscription;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Holds a toggle's current state and tells each observer of every new one.
 */
public final class ToggleStateStore {
    public final CopyOnWriteArrayList<Function1> observers = new CopyOnWriteArrayList<>();
    public volatile ToggleState value;

    public ToggleStateStore(ToggleState initial) {
        this.value = initial;
    }

    public final ToggleState get() {
        return value;
    }

    public final void set(ToggleState state) {
        value = state;
        for (Function1 observer : observers) {
            observer.invoke(state);
        }
    }

    // The observer hears the current state at once; SuspendDispatcher kind 28 removes it.
    public final TileSubscription observe(Function1 observer) {
        observers.add(observer);
        observer.invoke(value);
        return new TileSubscription(new SuspendDispatcher(this, 28, observer));
    }
}
