// Stands for the onEach lambda of WorkManager's ConstraintTrackingWorker: logs each constraint change of the spec.
package callbacks

import androidx.work.Logger
import kotlin.coroutines.Continuation
import work.WorkItem
import workmanager.constraints.TAG

class ConstraintChangeCallback(val spec: WorkItem, val completion: Continuation<*>?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        Logger.get().debug(TAG, "Constraints changed for $spec")
    }
}
