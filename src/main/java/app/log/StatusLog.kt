package app.log

import app.logging.LogStoreProvider

/**
 * A VPN service's status log: it writes to the process's shared log. Signals without a log line
 * hand it null, which is skipped.
 */
class StatusLog : LogStore by LogStoreProvider {
    override fun log(format: String?, vararg args: Any?) {
        if (format != null) LogStoreProvider.log(format, *args)
    }

    fun error(message: String) = log(message)
}
