// Stands for kotlinx.coroutines.flow.MutableStateFlow: hands on to the real one (get, snapshot and current
// are its value as callers name it).
package state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder {
    public final MutableStateFlow flow;

    public StateHolder(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object get() {
        return flow.getValue();
    }

    public Object snapshot() {
        return flow.getValue();
    }

    public Object current() {
        return flow.getValue();
    }

    public void set(Object value) {
        flow.setValue(value);
    }
}
