package app.notify

import android.content.Context

/**
 * One account check: its id, the context it reports to, and whether an exceeded limit is acted on.
 */
class CheckUserRequest(val id: Long, val context: Context, val showWarning: Boolean)
