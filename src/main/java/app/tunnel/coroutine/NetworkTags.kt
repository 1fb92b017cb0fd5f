package app.tunnel.coroutine

/**
 * Log tags of the background-work constraints.
 */
object NetworkTags {
    const val CONSTRAINT = "WM-WorkConstraintsTrack"
}
