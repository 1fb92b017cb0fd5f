package vpn.notification;

import a0.NotificationCompat;

import android.app.Service;

/**
 * Called after the controller sets the standard fields and before build, so it can override them.
 */
public interface NotificationBuilderDecorator {
    void decorate(Service service, NotificationCompat.Builder builder);
}
