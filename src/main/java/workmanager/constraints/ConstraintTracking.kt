package workmanager.constraints

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
import androidx.work.impl.model.WorkSpec
import callbacks.ConstraintChangeCallback
import work.WorkConstraintsTracker
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Tracks the constraint states of [input] and returns the reason code of the
 * first state that passes the filter.
 */
suspend fun trackConstraints(tracker: WorkConstraintsTracker, input: WorkSpec): Int {
    val states = tracker.track(input)
    val onChange = ConstraintChangeCallback(input, null, 1)
    val observed = states.onEach(onChange)
    // Suspends until the filtered flow emits its first item, then casts that item to
    // ConstraintsNotMet, so any other type throws.
    return (observed.filter { it is ConstraintsNotMet }.first() as ConstraintsNotMet).reason
}
