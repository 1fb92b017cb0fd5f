// Stands for a ManagedChannelImpl task that refreshes name resolution on its channel.
package app.tracker;

public final class DelayedNameResolverRefresh {
    public final ManagedChannelImpl channel;

    public DelayedNameResolverRefresh(ManagedChannelImpl channel) {
        this.channel = channel;
    }
}
