// Stands for a ManagedChannelImpl task that makes its channel leave idle mode.
package app.tracker;

public final class ExitIdleModeTask {
    public final ManagedChannelImpl channel;

    public ExitIdleModeTask(ManagedChannelImpl channel) {
        this.channel = channel;
    }
}
