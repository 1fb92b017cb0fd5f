package db

import app.log.Logger
import app.versions.MultiTypeHolder
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/** The sockets a connect attempt opened; the losers of the race are closed. */
class SocketTracker {
    val openSockets = CopyOnWriteArrayList<Socket>()

    fun closeAll() {
        openSockets.forEach { runCatching { it.close() } }
        openSockets.clear()
    }
}

/**
 * The SSH transport's socket race: one candidate per address of host, tried in parallel on [executor]; the
 * first socket that connects wins. stateHolder's flag is true once the factory is closed.
 */
class ConnectionFactory(val host: String, val port: Int) {
    val socketTracker = SocketTracker()
    val stateHolder = MultiTypeHolder(19, AtomicBoolean(false))
    val debugLog: Logger? = null
    val executor: ExecutorService = Executors.newCachedThreadPool()

    val candidates: Sequence<Callable<Socket>>
        get() = InetAddress.getAllByName(host).asSequence().map { address ->
            Callable {
                val socket = Socket()
                socketTracker.openSockets.add(socket)
                socket.connect(InetSocketAddress(address, port), 10000)
                socket
            }
        }

    fun close() {
        (stateHolder.value as AtomicBoolean).set(true)
        socketTracker.closeAll()
    }
}
