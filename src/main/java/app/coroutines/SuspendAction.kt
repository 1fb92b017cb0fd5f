package app.coroutines

import java.util.concurrent.atomic.AtomicBoolean

/**
 * kind 0 returns the delegate's own Flagged with its flag set. Any other kind returns a mutable
 * copy and ignores the delegate's result.
 */
class SuspendAction(val delegate: suspend (Flagged) -> Any?, val kind: Int) : suspend (Flagged) -> Flagged {
    override suspend operator fun invoke(p1: Flagged): Flagged = when (kind) {
        0 -> {
            // Throws if the delegate returns anything but a Flagged.
            val c = delegate.invoke(p1) as Flagged
            (c.state.flag as AtomicBoolean).set(true)
            c
        }
        else -> {
            // A new mutable copy is passed to the delegate and then returned.
            val q = Flagged(p1.asMap().toMutableMap(), false)
            delegate.invoke(q)
            q
        }
    }
}
