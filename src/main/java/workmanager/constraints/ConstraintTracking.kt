package workmanager.constraints

import callbacks.ConstraintChangeCallback
import flows.FilterFlow
import flows.FlowTerminals
import flows.OnEachFlow
import logging.TagLogger
import results.ConstraintResult
import app.tracker.TrackerList
import work.WorkItem

val TAG: String = TagLogger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Tracks the constraint states of [input] and returns the reason code of the
 * first state that passes the filter.
 */
suspend fun trackConstraints(tracker: TrackerList, input: WorkItem): Int {
    val states = tracker.resolve(input)
    val onChange = ConstraintChangeCallback(input, null, 1)
    val observed = OnEachFlow(states, onChange)
    // Suspends until the filtered flow emits its first item, then casts that item to
    // ConstraintResult, so any other type throws.
    return (FlowTerminals.awaitFirst(FilterFlow(3, observed)) as ConstraintResult).reason
}
