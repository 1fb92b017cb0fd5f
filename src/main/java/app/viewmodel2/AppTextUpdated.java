/*
 * A single shared ScheduledAction, which PayloadSignalHandler kind 6 wraps in a RequestReload.
 */
package app.viewmodel2;

public final class AppTextUpdated extends ScheduledAction {
    public static final AppTextUpdated INSTANCE = new AppTextUpdated();

    private AppTextUpdated() {
        super("AppTextUpdated");
    }
}
