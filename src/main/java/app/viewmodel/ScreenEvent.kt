package app.viewmodel

/**
 * What the page's app-action bridges ask the activity to do, sent through
 * [AppConfigViewModel.sendEvent] and handled by EventDispatcher selector 4.
 */
sealed class ScreenEvent

object ConnectEvent : ScreenEvent()

object ResetEvent : ScreenEvent()

object RefreshEvent : ScreenEvent()

object SwitchEvent : ScreenEvent()

object ClearEvent : ScreenEvent()

object DisconnectEvent : ScreenEvent()

object CloseEvent : ScreenEvent()

/** Opens the in-app web view on [content], a URL. */
class MessageEvent(val content: String) : ScreenEvent()
