package notification

import vpn.notification.ForegroundNotificationConfig
import vpn.notification.NotificationChannelConfig
import vpn.notification.NotificationConfig

/** The VPN notification layout: the fixed channel, no foreground-service behaviour set. */
object DefaultNotificationLayout : NotificationConfig(ForegroundNotificationConfig(NotificationChannelConfig(), null))
