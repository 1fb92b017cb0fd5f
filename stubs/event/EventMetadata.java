// Stands for Crashlytics' EventMetadata: session, time in seconds and custom keys.
package event;

import java.util.Map;

public final class EventMetadata {
    public final String sessionId;
    public final long timestampSeconds;
    public final Map additionalCustomKeys;

    public EventMetadata(String sessionId, long timestampSeconds, Map additionalCustomKeys) {
        this.sessionId = sessionId;
        this.timestampSeconds = timestampSeconds;
        this.additionalCustomKeys = additionalCustomKeys;
    }
}
