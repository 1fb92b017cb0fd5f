package app.viewmodel2;

/**
 * Which backend data was updated and asks for a reload; the page gets the payload with its reload event.
 */
public abstract class ScheduledAction {
    public final String payload;

    protected ScheduledAction(String payload) {
        this.payload = payload;
    }

    public final String getPayload() {
        return payload;
    }
}
