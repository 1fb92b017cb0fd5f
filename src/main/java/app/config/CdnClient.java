package app.config;

/**
 * The backend channel the CDN list is asked on.
 */
public final class CdnClient {
    public final zb.e_2 channel;

    public CdnClient(zb.e_2 channel) {
        this.channel = channel;
    }
}
