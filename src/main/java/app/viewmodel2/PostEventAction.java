/*
 * Deferred action that sets a LiveData to a fresh ConsumableEvent wrapping a fixed value each time
 * it is invoked.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.viewmodel.ConsumableEvent;

public final class PostEventAction implements Function0 {

    public final int kind;
    public final MutableLiveData liveData;
    public final Object value;

    public PostEventAction(MutableLiveData liveData, Object value, int kind) {
        this.kind = kind;
        this.liveData = liveData;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // LiveData.setValue must be called on the main thread. A new wrapper is made on
                // each call, so each invocation posts a distinct event.
                this.liveData.setValue(new ConsumableEvent(this.value));
                return Unit.INSTANCE;
            default:
                this.liveData.setValue(new ConsumableEvent(this.value));
                return Unit.INSTANCE;
        }
    }
}
