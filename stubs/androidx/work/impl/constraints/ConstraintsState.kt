// Stands for WorkManager's ConstraintsState (work-runtime 2.9; the build has 2.7): all constraints met, or one unmet
// with the stop reason.
package androidx.work.impl.constraints

/** The constraint state of a tracked work item. */
sealed class ConstraintsState {
    /** All constraints met. */
    object ConstraintsMet : ConstraintsState()

    /** A constraint is unmet, with the stop reason. */
    class ConstraintsNotMet(val reason: Int) : ConstraintsState()
}
