package vpn.notification;

/**
 * The notification's periodic refresh (kind 17): redraws with the current texts and traffic, then
 * runs again in 5 s. StateUpdateTask and StopForegroundTask remove it when the state changes.
 */
public final class NotificationRefreshTask implements Runnable {
    public final int kind;
    public final ForegroundNotificationController controller;

    public NotificationRefreshTask(int kind, ForegroundNotificationController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.showNotification(controller.title, controller.content, controller.state);
        controller.handler.postDelayed(this, 5000);
    }
}
