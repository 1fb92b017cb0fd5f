package app.coroutine

/**
 * A session's resource: for a tunnel what is closed with it, for a scheduled task the future its
 * result completes.
 */
class SessionHandle(val handle: Any?) {
    @JvmField
    val future: Any? = handle
}
