package app.viewmodel2

/** The VPN session ended (VpnSessionController.disconnect sends it before the Disconnected state). */
object SessionEndedEvent : MainAction
