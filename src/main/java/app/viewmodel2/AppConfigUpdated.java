/*
 * A single shared ScheduledAction named "AppConfigUpdated". PayloadSignalHandler kind 5 wraps it
 * in a RequestReload.
 */
package app.viewmodel2;

public final class AppConfigUpdated extends ScheduledAction {
    public static final AppConfigUpdated INSTANCE = new AppConfigUpdated();

    private AppConfigUpdated() {
        super("AppConfigUpdated");
    }
}
