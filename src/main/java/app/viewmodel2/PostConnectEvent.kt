package app.viewmodel2

/** Asks for the after-connect step, when the config enables it. */
object PostConnectEvent : MainAction
