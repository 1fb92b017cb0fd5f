package app.viewmodel2

/** The VPN session connected (sent before its Connected state). */
object SessionConnectedEvent : MainAction
