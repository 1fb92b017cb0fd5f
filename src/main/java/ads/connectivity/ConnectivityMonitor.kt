package ads.connectivity

import app.log.LogStore
import app.task2.CoreTask

/**
 * Watches connectivity for the ads; the two tasks read its settings.
 */
class ConnectivityMonitor(val logStore: LogStore, val firstTask: CoreTask, val secondTask: CoreTask)
