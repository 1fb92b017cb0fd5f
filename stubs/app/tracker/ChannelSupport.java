// Stands for an API-level guard before the NotificationChannel calls; it holds no work.
package app.tracker;

public final class ChannelSupport {
    public static void prepare() {
    }
}
