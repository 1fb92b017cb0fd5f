// Stands for a merged datatransport Uploader critical-section lambda; kind 1 is eventStore::cleanUp.
package app.scheduling;

import eventstore.EventStore;

import guard.CriticalSection;

public final class CleanUpSection implements CriticalSection {
    public final int kind;
    public final EventStore store;

    public CleanUpSection(int kind, EventStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public Object execute() {
        return store.cleanUp();
    }
}
