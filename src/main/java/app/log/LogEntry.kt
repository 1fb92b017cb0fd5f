package app.log

import app.signal.SharedUtils

/**
 * One log line: the message, its arguments and the time it was logged (milliseconds).
 */
class LogEntry(
    @JvmField val message: String,
    @JvmField val args: Array<Any?>,
    @JvmField val timestamp: Long,
) {
    constructor(message: String) : this(message, arrayOf(), System.currentTimeMillis())

    /** The socket record of this entry, as [SharedUtils.parseRecord] reads it back. */
    fun serialize(): String = SharedUtils.encodeRecord(this)
}
