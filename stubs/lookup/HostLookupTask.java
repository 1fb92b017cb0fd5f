// Stands for gRPC DnsNameResolver's Resolve task: its listener and resolver.
package lookup;

import app.tracker.HostResolver;

import resolve.ResolveListener;

public final class HostLookupTask {
    public final ResolveListener listener;
    public final HostResolver resolver;

    public HostLookupTask(ResolveListener listener, HostResolver resolver) {
        this.listener = listener;
        this.resolver = resolver;
    }
}
