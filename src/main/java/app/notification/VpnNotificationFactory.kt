/*
 * Adds Restart and Stop buttons to a service notification and can also create objects of the
 * service class. decorate builds each button from a PendingIntent that starts serviceClass with
 * its own action string. construct allocates an instance of serviceClass through Gson's
 * UnsafeAllocator, which does not call any constructor.
 */
package app.notification

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.config2.MessageKeys
import app.config2.MessageTemplates
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.quatanix.pro1234567.R
import vpn.notification.NotificationBuilderDecorator

class VpnNotificationFactory(private val serviceClass: Class<*>) : ObjectConstructor<Any>,
    NotificationBuilderDecorator {


    /**
     * Any exception from the allocator is wrapped in a RuntimeException that keeps the original as
     * its cause.
     */
    override fun construct(): Any {
        try {
            return UnsafeAllocator.INSTANCE.newInstance(serviceClass)
        } catch (e: Exception) {
            throw RuntimeException("Unable to create instance of $serviceClass. Registering an InstanceCreator"
                + " or a TypeAdapter for this type, or adding a no-args constructor may"
                + " fix this problem.", e)
        }
    }

    override fun decorate(
        context: Service,
        builder: NotificationCompat.Builder,
    ) {
        // Restart uses request code 2 and Stop uses 1, so the two PendingIntents stay distinct.
        // FLAG_CANCEL_CURRENT replaces an earlier matching one, and FLAG_IMMUTABLE keeps senders
        // from changing the intent.
        builder.addAction(
            NotificationCompat.Action.Builder(
                R.drawable.ic_autorenew,
                MessageTemplates[MessageKeys.RESTART].value,
                PendingIntent.getService(
                    context,
                    2,
                    Intent(context, serviceClass).apply {
                        action = "com.quatanix.vpn.action.RESTART"
                    },
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ),
            ).build(),
        )

        // Actions appear in the order they are added, so Stop shows after Restart.
        builder.addAction(
            NotificationCompat.Action.Builder(
                R.drawable.ic_stop,
                MessageTemplates[MessageKeys.STOP].value,
                PendingIntent.getService(
                    context,
                    1,
                    Intent(context, serviceClass).apply {
                        action = "com.quatanix.vpn.action.STOP"
                    },
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ),
            ).build(),
        )
    }
}
