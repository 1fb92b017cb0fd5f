// Stands for ManagedChannelImpl's SubchannelImpl: its InternalSubchannel.
package app.tracker;

public final class SubchannelImpl {
    public final InternalSubchannel subchannel;

    public SubchannelImpl(InternalSubchannel subchannel) {
        this.subchannel = subchannel;
    }
}
