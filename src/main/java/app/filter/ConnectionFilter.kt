package app.filter

import db.ConnectionFactory
import java.net.Socket
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

/** Keeps a race candidate while the factory is open (kind 1). */
class ConnectionFilter(val kind: Int, val factory: ConnectionFactory) : (Callable<Socket>) -> Boolean {
    override fun invoke(candidate: Callable<Socket>): Boolean = !(factory.stateHolder.value as AtomicBoolean).get()
}
