package ads.connectivity

import android.content.Context
import app.ipc.IpcSignal
import app.log.LogStore
import app.task2.CoreTask
import java.util.function.Supplier

/**
 * The ping service of a connected VPN: [firstTask] tells whether it is on, [secondTask] gives the
 * ping URL setting.
 */
class ConnectivityMonitor(val logStore: LogStore, val firstTask: CoreTask, val secondTask: CoreTask) : ProbeSettings {
    override val urlProvider = Supplier { secondTask() as String? ?: "" }

    /** With the ping service on, probes the ping URL; the latency in ms (-1 on failure) goes out as PingResult. */
    fun start(context: Context) {
        if (firstTask() as Boolean) {
            ConnectivityProbe(this, { IpcSignal.PingResult.send(context, it.toString()) }, 0).invoke()
        }
    }
}
