/*
 * Function that dispatches a SetVpnState action for a fixed ConnectionState, chosen by kind when
 * the instance is built. VpnSessionController creates one instance per state signal, using kinds 0
 * to 4.
 */
package app.viewmodel2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.state.ConnectionState;

public final class VpnStateDispatcher implements Function0 {

    public final int kind;
    public final VpnSessionController controller;

    public VpnStateDispatcher(VpnSessionController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.controller.events.dispatch(new SetVpnState(ConnectionState.Connecting));
                return Unit.INSTANCE;
            case 1:
                this.controller.events.dispatch(new SetVpnState(ConnectionState.Auth));
                return Unit.INSTANCE;
            case 2:
                this.controller.events.dispatch(new SetVpnState(ConnectionState.NoNetwork));
                return Unit.INSTANCE;
            case 3:
                this.controller.events.dispatch(new SetVpnState(ConnectionState.Connected));
                return Unit.INSTANCE;
            // Kind 4 lands here, and so does any unexpected kind. Every value outside 0 to 3 is
            // reported as Stopping.
            default:
                this.controller.events.dispatch(new SetVpnState(ConnectionState.Stopping));
                return Unit.INSTANCE;
        }
    }
}
