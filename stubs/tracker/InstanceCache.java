// Stands for gRPC's SharedResourceHolder: the shared resources by key, destroyed a while after their last release.
package tracker;

import java.util.IdentityHashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class InstanceCache {
    public static final InstanceCache DEFAULT = new InstanceCache();
    public final IdentityHashMap instances = new IdentityHashMap();
    public ScheduledExecutorService destroyExecutor;
}
