// Stands for kotlinx.coroutines.flow's onEach: the real operator.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class OnEachFlow<T>(upstream: Flow<T>, action: suspend (T) -> Unit) : Flow<T> by upstream.onEach(action)
