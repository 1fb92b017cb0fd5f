package app.handlers

import app.ipc.IpcSignal
import app.signal.RuntimeSignal

/** The runtime signal each state-reporting IPC signal stands for in the UI process. */
object SignalHandlers {
    @JvmField
    val bySignal: Map<IpcSignal, RuntimeSignal> =
        IpcSignal.entries.filter { it.state != null }.associateWith { RuntimeSignal(it.state, it, it.name) }
}
