package app.viewmodel

/**
 * The screen events AppConfigViewModel posts to its eventQueue; the main screen maps each one to
 * its action.
 */
sealed class ScreenEvent

object CleanAppEvent : ScreenEvent()

object VoiceInputSettingsEvent : ScreenEvent()

object ApnSettingsEvent : ScreenEvent()

object NetworkSettingsEvent : ScreenEvent()

object BatteryOptimizationEvent : ScreenEvent()

object RadioInfoEvent : ScreenEvent()

object VpnSettingsEvent : ScreenEvent()

class OpenWebViewEvent(
    @JvmField val content: Any?,
) : ScreenEvent()
