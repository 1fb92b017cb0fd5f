package servers

/**
 * A server's host and port.
 */
class ServerAddress(val host: String, val port: Int)
