// Stands for datatransport's SynchronizationGuard.CriticalSection: work run while the store's lock is held.
package guard;

public interface CriticalSection {
    Object execute();
}
