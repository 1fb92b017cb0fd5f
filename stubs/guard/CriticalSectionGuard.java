// Stands for datatransport's SynchronizationGuard: runs a critical section under the store's lock.
package guard;

public interface CriticalSectionGuard {
    Object runGuarded(CriticalSection section);
}
