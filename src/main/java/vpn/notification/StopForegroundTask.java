package vpn.notification;

import android.app.NotificationManager;
import android.app.Service;

import bd.Function0;

import mc.Unit;

/**
 * Stops the VPN's foreground state and resets the controller, so the next showNotification starts
 * foreground again.
 */
public final class StopForegroundTask implements Function0 {
    public final ForegroundNotificationController controller;
    public final boolean cancelNotification;

    public StopForegroundTask(ForegroundNotificationController controller, boolean cancelNotification) {
        this.controller = controller;
        this.cancelNotification = cancelNotification;
    }

    @Override
    public final Object a() {
        ForegroundNotificationController controller = this.controller;
        // Removed first so a pending periodic update cannot repost the notification after it is
        // stopped.
        controller.handler.removeCallbacks(controller.updateRunnable);
        this.controller.connectedSince = null;
        this.controller.trafficSnapshot = null;
        Service service = (Service) this.controller.serviceProvider.a();
        if (service != null) {
            if (this.cancelNotification) {
                NotificationManager manager = service.getSystemService(NotificationManager.class);
                if (manager != null) {
                    // Same id 1661 that the controller uses for startForeground and notify.
                    manager.cancel(1661);
                }
            }
            // Flag 1 removes the notification along with the foreground state.
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        }
        // Reset even when no service is available, so a later show always takes the
        // startForeground path.
        this.controller.foregroundStarted = false;
        this.controller.foregroundService = null;
        return Unit.a;
    }
}
