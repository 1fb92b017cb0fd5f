// Stands for a merged kotlinx.coroutines.flow filter; kind 3 is filterIsInstance<ConstraintsNotMet>.
package flows

import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class FilterFlow(val kind: Int, upstream: Flow<Any?>) : Flow<Any?> by upstream.filter({ it is ConstraintsNotMet })
