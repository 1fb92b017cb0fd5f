package app.notifier

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.quatanix.pro1234567.R
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

/**
 * Posts the app's own system notifications (push messages, page notifications, check-user and ad
 * cooldown notices); a tap opens the app.
 */
class AppNotifier(private val context: Context) {

    /**
     * [image] is the URL of a large icon, loaded on the calling thread; a load that fails leaves
     * it out. Without an [id] each notification gets a new one.
     */
    @JvmOverloads
    fun show(
        title: CharSequence,
        message: CharSequence,
        image: String? = null,
        icon: Int = R.drawable.ic_checked,
        id: Int = nextId.incrementAndGet(),
    ) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
        }
        if (!image.isNullOrBlank()) {
            runCatching { URL(image).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
                ?.let { builder.setLargeIcon(it) }
        }
        manager.notify(id, builder.build())
    }

    fun post(title: CharSequence, message: CharSequence, icon: Int = R.drawable.ic_checked, id: Int = nextId.incrementAndGet()) =
        show(title, message, null, icon, id)

    private companion object {
        const val CHANNEL_ID = "app_notifications"
        val nextId = AtomicInteger(2000)
    }
}
