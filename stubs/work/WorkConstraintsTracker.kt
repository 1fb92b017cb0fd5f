// Stands for WorkManager's WorkConstraintsTracker as work-runtime 2.9 has it (the build's 2.7 has another class under
// that name): one constraint-state flow per controller, combined into the first unmet state.
package work

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.model.WorkSpec
import app.tunnel.coroutine.emitFirstUnmetConstraint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged

class WorkConstraintsTracker(val controllers: List<(WorkSpec) -> Flow<ConstraintsState>>) {
    fun track(spec: WorkSpec): Flow<ConstraintsState> =
        combineTransform(controllers.map { it(spec) }) { states -> emitFirstUnmetConstraint(this, states) }.distinctUntilChanged()
}
