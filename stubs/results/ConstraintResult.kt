// Stands for WorkManager's ConstraintsState.ConstraintsNotMet (work-runtime 2.9): a constraint is unmet, with the stop reason.
package results

import app.tunnel.coroutine.State

class ConstraintResult(val reason: Int) : State()
