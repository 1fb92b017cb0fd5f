/*
 * Hook that lets callers adjust the notification builder after the controller fills it and before
 * it is built.
 */
package vpn.notification;

import androidx.core.app.NotificationCompat;

import android.app.Service;

public interface NotificationBuilderDecorator {
    void decorate(Service service, NotificationCompat.Builder builder);
}
