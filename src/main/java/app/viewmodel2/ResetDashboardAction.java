/*
 * Deferred action that clears one dashboard event stream by setting it to a ConsumableEvent
 * holding null.
 */
package app.viewmodel2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.viewmodel.ConsumableEvent;

public final class ResetDashboardAction implements Function0 {

    public final int kind;
    public final DashboardController dashboard;

    public ResetDashboardAction(DashboardController dashboard, int kind) {
        this.kind = kind;
        this.dashboard = dashboard;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 clears dialogEvents. Any other kind clears errorMessage instead.
                this.dashboard.dialogEvents.setValue(new ConsumableEvent(null));
                return Unit.INSTANCE;
            default:
                this.dashboard.errorMessage.setValue(new ConsumableEvent(null));
                return Unit.INSTANCE;
        }
    }
}
