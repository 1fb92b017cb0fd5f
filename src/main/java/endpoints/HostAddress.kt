package endpoints

/**
 * Port and host of an endpoint.
 */
class HostAddress(val port: Int, val host: String)
