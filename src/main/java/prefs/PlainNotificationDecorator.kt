/*
 * Leaves the builder unchanged, so the notification keeps only what its builder already set.
 */
package prefs

import android.app.Service
import androidx.core.app.NotificationCompat
import vpn.notification.NotificationBuilderDecorator

/** kind 16: a notification without extra actions. */
class PlainNotificationDecorator(val kind: Int) : NotificationBuilderDecorator {
    override fun decorate(service: Service, builder: NotificationCompat.Builder) {}
}
