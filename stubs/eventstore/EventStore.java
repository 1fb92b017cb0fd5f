// Stands for datatransport's EventStore (scheduling.persistence.EventStore): the store of events awaiting upload.
package eventstore;

public interface EventStore {
    /** Drops the events older than the clean-up age; returns how many went. */
    int cleanUp();
}
