package app.logging

import android.net.LocalServerSocket
import app.log.LogStore
import app.scheduling.MultiTaskRunnable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

/**
 * The reading end of the log socket: it listens under [path], and each connected [SocketLogger]'s
 * lines are read by MultiTaskRunnable kind 15 into [sink] while [running] holds.
 */
class LogSocketReader(
    @JvmField val path: String,
    @JvmField val sink: LogStore,
) {
    @JvmField val running = AtomicBoolean(false)

    fun start() {
        if (!running.compareAndSet(false, true)) return
        // Without the socket the services' lines stay in their own process; the start goes on.
        val server = runCatching { LocalServerSocket(path) }.getOrElse {
            running.set(false)
            return
        }
        thread(name = "log-socket", isDaemon = true) {
            while (running.get()) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                thread(name = "log-reader", isDaemon = true) {
                    runCatching { MultiTaskRunnable(socket, 15, this).run() }
                }
            }
        }
    }
}
