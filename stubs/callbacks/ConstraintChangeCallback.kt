// Stands for the onEach lambda of WorkManager's ConstraintTrackingWorker: logs each constraint change of the spec.
package callbacks

import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import kotlin.coroutines.Continuation
import workmanager.constraints.TAG

class ConstraintChangeCallback(val spec: WorkSpec, val completion: Continuation<*>?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        Logger.get().debug(TAG, "Constraints changed for $spec")
    }
}
