/*
 * A single shared ScheduledAction, which PayloadSignalHandler kind 4 wraps in a RequestReload.
 */
package app.viewmodel2;

public final class CdnUpdated extends ScheduledAction {
    public static final CdnUpdated INSTANCE = new CdnUpdated();

    private CdnUpdated() {
        super("CdnUpdated");
    }
}
