package app.viewmodel

/**
 * The screen events AppConfigViewModel sends through its eventQueue; the main screen maps each
 * one to its action.
 */
sealed class AppConfigEvent

object ConnectEvent : AppConfigEvent()

object DisconnectEvent : AppConfigEvent()

object RefreshEvent : AppConfigEvent()

object SwitchEvent : AppConfigEvent()

object ResetEvent : AppConfigEvent()

object ClearEvent : AppConfigEvent()

object CloseEvent : AppConfigEvent()

class MessageEvent(
    @JvmField val content: Any?,
) : AppConfigEvent()

/** The same events under the name the screen's dispatcher uses. */
typealias ScreenEvent = AppConfigEvent
