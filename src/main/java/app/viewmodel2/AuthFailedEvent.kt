package app.viewmodel2

/** The server refused the account (sent after the AuthFailed state). */
object AuthFailedEvent : MainAction
