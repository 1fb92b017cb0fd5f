// Stands for kotlinx.coroutines.flow's first(): the real terminal operator.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowTerminals {
    suspend fun awaitFirst(flow: Flow<Any?>): Any? = flow.first()
}
