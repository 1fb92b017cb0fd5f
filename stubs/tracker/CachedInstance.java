// Stands for gRPC's SharedResourceHolder.Instance: a shared resource, its reference count and pending destroy.
package tracker;

import java.util.concurrent.ScheduledFuture;

public final class CachedInstance {
    public final Object instance;
    public int refCount;
    public ScheduledFuture destroyTask;

    public CachedInstance(Object instance) {
        this.instance = instance;
    }
}
