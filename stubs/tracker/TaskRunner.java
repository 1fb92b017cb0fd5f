// Stands for two merged library runnables: kind 3 is gRPC SharedResourceHolder's destroy task, kind 12 the
// measurement log-event task (no measurement service runs here: the event is dropped).
package tracker;

import android.os.Bundle;

import io.grpc.internal.SharedResourceHolder;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object cached;
    public final Object key;
    public final Object instance;

    /**
     * The appId argument is not kept; kind 12 drops the event rather than logging it as the
     * measurement service would, so nothing here reads appId.
     */
    public TaskRunner(Object owner, String appId, String eventName, Bundle params, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.cached = null;
        this.key = eventName;
        this.instance = params;
    }

    public TaskRunner(InstanceCache cache, CachedInstance cached, SharedResourceHolder.Resource key, Object instance, int kind) {
        this.kind = kind;
        this.owner = cache;
        this.cached = cached;
        this.key = key;
        this.instance = instance;
    }

    @Override
    public void run() {
        if (kind != 3) {
            return;
        }
        InstanceCache cache = (InstanceCache) owner;
        CachedInstance entry = (CachedInstance) cached;
        synchronized (cache) {
            if (entry.refCount == 0) {
                try {
                    ((SharedResourceHolder.Resource) key).close(instance);
                } finally {
                    cache.instances.remove(key);
                    if (cache.instances.isEmpty()) {
                        cache.destroyExecutor.shutdown();
                        cache.destroyExecutor = null;
                    }
                }
            }
        }
    }
}
