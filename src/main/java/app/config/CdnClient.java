package app.config;

import io.grpc.ManagedChannel;

/**
 * The backend channel the CDN list is asked on.
 */
public final class CdnClient {
    public final ManagedChannel channel;

    public CdnClient(ManagedChannel channel) {
        this.channel = channel;
    }
}
