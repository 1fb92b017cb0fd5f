// Stands for gRPC's DnsNameResolver: the host it resolves.
package app.tracker;

public final class HostResolver {
    public final String host;

    public HostResolver(String host) {
        this.host = host;
    }
}
