package app.tunnel.coroutine

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet
import kotlinx.coroutines.flow.FlowCollector

// Emits the first state that differs from ConstraintsMet, or ConstraintsMet when every state equals it
suspend fun emitFirstUnmetConstraint(collector: FlowCollector<ConstraintsState>, states: Array<ConstraintsState>) {
    // An empty array also yields ConstraintsMet.
    val selected: ConstraintsState = states.firstOrNull { it != ConstraintsMet } ?: ConstraintsMet
    collector.emit(selected)
}
