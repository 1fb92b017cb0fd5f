package app.tunnel.coroutine

import kotlinx.coroutines.flow.FlowCollector

// Emits the first state that differs from DefaultState, or DefaultState when every state equals it
suspend fun StartTunnelCoroutine(collector: FlowCollector<State>, states: Array<State>) {
    // An empty array also yields DefaultState.
    val selected: State = states.firstOrNull { it != DefaultState } ?: DefaultState
    collector.emit(selected)
}
