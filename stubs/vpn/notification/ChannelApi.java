// Stands for the NotificationChannel calls gathered in one class; the values are those of NotificationChannelConfig.
package vpn.notification;

import android.app.NotificationChannel;

public final class ChannelApi {
    public static NotificationChannel createChannel() {
        return new NotificationChannel("quatanix_vpn_service", "Example Link", 2);
    }

    public static void prepareChannel(NotificationChannel channel) {
        channel.setDescription("Notifications for Example Link");
    }

    public static void completeChannel(NotificationChannel channel) {
        channel.setLockscreenVisibility(1);
    }
}
