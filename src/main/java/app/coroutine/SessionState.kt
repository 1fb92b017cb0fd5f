package app.coroutine

/** A tunnel's extra session resource; handle is what is closed with the tunnel. */
class SessionState(val handle: Any?)
