package app.viewmodel2

import app.ui.CheckUserState

/** The check-user progress, for the screen and the page. */
class CheckUserEvent(@JvmField val command: CheckUserState) : MainAction

/** The page or the assistant asks to turn airplane mode on. */
object AirplaneModeToggle : MainAction

/** The ads cooldown moved on. */
object AdsTimerUpdated : MainAction

object LimitExceeded : MainAction

object AlertNotification : MainAction
