package workmanager.constraints

import callbacks.ConstraintChangeCallback
import logging.TagLogger
import results.ConstraintResult
import app.tracker.TrackerList
import work.WorkItem
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

val TAG: String = TagLogger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Tracks the constraint states of [input] and returns the reason code of the
 * first state that passes the filter.
 */
suspend fun trackConstraints(tracker: TrackerList, input: WorkItem): Int {
    val states = tracker.resolve(input)
    val onChange = ConstraintChangeCallback(input, null, 1)
    val observed = states.onEach(onChange)
    // Suspends until the filtered flow emits its first item, then casts that item to
    // ConstraintResult, so any other type throws.
    return (observed.filter { it is ConstraintResult }.first() as ConstraintResult).reason
}
