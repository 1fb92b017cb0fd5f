// Stands for a datatransport Uploader critical-section lambda; kind 1 is eventStore::cleanUp.
package app.scheduling;

import eventstore.EventStore;

import guard.CriticalSection;

public final class LocalizedString implements CriticalSection {
    public final int kind;
    public final EventStore store;

    public LocalizedString(int kind, EventStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public Object execute() {
        return store.cleanUp();
    }
}
