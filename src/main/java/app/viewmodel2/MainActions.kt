package app.viewmodel2

import app.ui.CheckUserEvent as CheckUserState

/** The check-user progress, for the screen and the page. */
class CheckUserEvent(@JvmField val command: CheckUserState) : MainAction

/** The page or the assistant asks to turn airplane mode on. */
object AirplaneModeToggle : MainAction

/** The ads cooldown moved on. */
object AdsTimerUpdated : MainAction

object LimitExceeded : MainAction

object AlertNotification : MainAction

// The names the main view model's router (EventDispatcher selector 20) uses for the same actions.
typealias DeviceStateAction = MainAction
typealias ConnectionAction = SetVpnState
typealias PingResult = SetPingResult
typealias AirplaneModeEvent = SetAssistantReady
typealias SetRequest = AirplaneModeToggle
typealias StatusRequest = AdsTimerUpdated
typealias ResetStatusRequest = AlertNotification
typealias CommandRequest = CheckUserEvent
typealias VpnRequest = RequestReload
typealias ResetRequest = SessionConnectedEvent
typealias StopRequest = ListUtils
typealias ShowAdsRequest = PostConnectEvent
typealias OpenRequest = AuthFailedEvent
typealias OpenAltRequest = LimitExceeded
