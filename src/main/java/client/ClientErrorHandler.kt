package client

/** Told when the tunnel client's log shows it failed to start; line is that log line. */
fun interface ClientErrorHandler {
    fun fail(line: String)
}
