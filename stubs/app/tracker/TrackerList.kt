// Stands for WorkManager's WorkConstraintsTracker (work-runtime 2.9 flow API; the build has 2.7):
// one constraint-state flow per controller, combined into the first unmet state. MultiTypeHolder uses the same
// name for OkHttp's Headers.Builder (items: names and values in turn).
package app.tracker

import app.tunnel.coroutine.StartTunnelCoroutine
import app.tunnel.coroutine.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import work.WorkItem

class TrackerList(val controllers: List<(WorkItem) -> Flow<State>>) {
    @JvmField
    val items = ArrayList<String>()

    fun resolve(spec: WorkItem): Flow<State> =
        combineTransform(controllers.map { it(spec) }) { states -> StartTunnelCoroutine(this, states) }.distinctUntilChanged()
}
