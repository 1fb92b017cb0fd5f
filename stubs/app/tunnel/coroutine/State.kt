// Stands for WorkManager's ConstraintsState and ConstraintsMet (work-runtime 2.9; the build has 2.7).
package app.tunnel.coroutine

/** The constraint state of a tracked work item. */
open class State

/** All constraints met. */
object DefaultState : State()
