package vpn.notification;

/**
 * The notification layout a controller draws with; notification.DefaultNotificationLayout is the app's one.
 */
public abstract class NotificationConfig {
    public final ForegroundNotificationConfig foregroundConfig;

    public NotificationConfig(ForegroundNotificationConfig foregroundConfig) {
        this.foregroundConfig = foregroundConfig;
    }
}
