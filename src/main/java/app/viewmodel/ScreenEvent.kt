package app.viewmodel

/**
 * The screen events AppConfigViewModel posts to its eventQueue; the main screen maps each one to
 * its action.
 */
sealed class ScreenEvent

object ConnectEvent : ScreenEvent()

object DisconnectEvent : ScreenEvent()

object RefreshEvent : ScreenEvent()

object SwitchEvent : ScreenEvent()

object ResetEvent : ScreenEvent()

object ClearEvent : ScreenEvent()

object CloseEvent : ScreenEvent()

class MessageEvent(
    @JvmField val content: Any?,
) : ScreenEvent()
