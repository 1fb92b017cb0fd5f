// Stands for ManagedChannelImpl's SubchannelImpl (o is its InternalSubchannel).
package app.tracker;

public final class s2_2 {
    public final y1_2 o;

    public s2_2(y1_2 o) {
        this.o = o;
    }
}
