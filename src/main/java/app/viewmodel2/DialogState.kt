package app.viewmodel2

import format.TextFormatter

/** What the result dialog shows (EventDispatcher selector 13). */
sealed class DialogState

object LoadingState : DialogState()

class ShowMessage(val formatter: TextFormatter?) : DialogState()

class DialogText(val text: CharSequence) : DialogState()

/** What the screen hosting a dialog is told to do (EventDispatcher selector 5). */
sealed class ScreenCommand

object FinishCommand : ScreenCommand()

object DismissCommand : ScreenCommand()

object PromptCommand : ScreenCommand()

object NoticeCommand : ScreenCommand()
