package app.logging

import app.config2.AppText
import app.log.LogEntry
import app.log.LogStore
import app.viewmodel2.LogObserver
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The one log of this process: every [LogStore] made here adds to it, and each attached
 * [LogObserver] hears of every change. Reads and writes of [getEntries] lock the list itself.
 */
object LogStoreProvider : LogStore {
    private val entries = ArrayList<LogEntry>()
    private val observers = CopyOnWriteArrayList<LogObserver>()

    fun add(entry: LogEntry) {
        synchronized(entries) { entries.add(entry) }
        observers.forEach { it.update() }
    }

    // The format is filled the way SocketLogger fills its texts.
    override fun log(
        format: String,
        vararg args: Any?,
    ) {
        add(LogEntry(AppText(format, format, null).format(*args).value))
    }

    override fun getEntries(): MutableList<LogEntry> = entries

    override fun clear() {
        synchronized(entries) { entries.clear() }
        observers.forEach { it.update() }
    }

    override fun onAdded(logObserver: LogObserver) {
        observers.addIfAbsent(logObserver)
    }

    override fun onRemoved(logObserver: LogObserver) {
        observers.remove(logObserver)
    }
}
