/*
 * Keeps log messages in a shared in-memory store and also sends each one as a line of text over a
 * local socket. log localizes and formats the message, stores it, and then writes it. Reading,
 * clearing and observer registration go straight to LogStoreProvider, so they act on the same
 * entries seen by every other user of that store. close releases the writer and the socket.
 */
package app.logging

import android.net.LocalSocket
import app.log.LogEntry
import app.log.LogListener
import app.log.LogStore
import app.config2.AppTextKey
import app.config2.Localizer
import app.result.ResultUtils
import app.viewmodel2.LogObserver
import java.io.BufferedWriter
import java.io.Closeable
import java.io.OutputStreamWriter

/**
 * LogStore implementation backed by a [LocalSocket].
 *
 * Every logged entry is kept in the shared [LogStoreProvider] and also written
 * as a serialized line to the socket.
 */
class SocketLogger(private val socket: LocalSocket) : LogStore, LogListener, Closeable {
    private val logStore = LogStoreProvider
    private val writer = BufferedWriter(OutputStreamWriter(socket.outputStream))

    override fun log(
        template: String,
        vararg args: Any?,
    ) {
        val localized = Localizer[AppTextKey(template, template)]
        // Formatting runs only when args are given, so a template with no args keeps any format
        // specifiers as literal text.
        val message =
            if (args.isEmpty()) {
                localized.value
            } else {
                localized.format(*args).value
            }
        val entry = LogEntry(message)
        // The entry is stored before the socket write, so it is kept even if writing fails; write
        // errors are reported and not rethrown.
        logStore.add(entry)
        runCatching {
            writer.write(entry.serialize())
            writer.newLine()
            // Flushing after every line lets the reader get each entry at once rather than when
            // the buffer fills.
            writer.flush()
        }.onFailure { ResultUtils.report(it) }
    }

    override fun getEntries(): List<LogEntry> = logStore.getEntries()

    override fun clear() {
        logStore.clear()
    }

    override fun close() {
        // Each close has its own runCatching, so a failure closing the writer does not stop the
        // socket from being closed.
        runCatching { writer.close() }.onFailure { ResultUtils.report(it) }
        runCatching { socket.close() }.onFailure { ResultUtils.report(it) }
    }

    override fun onAdded(observer: LogObserver) {
        logStore.onAdded(observer)
    }

    override fun onRemoved(observer: LogObserver) {
        logStore.onRemoved(observer)
    }
}
