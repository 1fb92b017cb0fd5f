package app.error

/** A VPN config that fails validation; [code] tells the failing part. */
class ConfigException(message: String, val code: Int) : Exception(message)
