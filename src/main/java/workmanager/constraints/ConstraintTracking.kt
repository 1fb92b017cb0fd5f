package workmanager.constraints

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
import androidx.work.impl.model.WorkSpec
import callbacks.ConstraintChangeCallback
import flows.FilterFlow
import flows.FlowTerminals
import flows.OnEachFlow
import work.WorkConstraintsTracker

val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Tracks the constraint states of [input] and returns the reason code of the
 * first state that passes the filter.
 */
suspend fun trackConstraints(tracker: WorkConstraintsTracker, input: WorkSpec): Int {
    val states = tracker.track(input)
    val onChange = ConstraintChangeCallback(input, null, 1)
    val observed = OnEachFlow(states, onChange)
    // Suspends until the filtered flow emits its first item, then casts that item to
    // ConstraintsNotMet, so any other type throws.
    return (FlowTerminals.awaitFirst(FilterFlow(3, observed)) as ConstraintsNotMet).reason
}
