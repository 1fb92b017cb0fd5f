/*
 * A single shared ScheduledAction, which PayloadSignalHandler kind 3 wraps in a RequestReload.
 */
package app.viewmodel2;

public final class ConfigUpdated extends ScheduledAction {
    public static final ConfigUpdated INSTANCE = new ConfigUpdated();

    private ConfigUpdated() {
        super("ConfigUpdated");
    }
}
