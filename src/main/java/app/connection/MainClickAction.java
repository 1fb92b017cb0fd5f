/*
 * Click handler for the VPN toggle. Each invoke asks the dashboard controller whether the VPN is
 * disconnected, then dispatches StartVpn if so and StopVpn otherwise through the view model's
 * uiCommands.
 */
package app.connection;

import app.viewmodel.MainViewModel;
import app.viewmodel2.VpnAction;

import kotlin.jvm.functions.Function0;

/**
 * The VPN toggle button: connects while disconnected, else disconnects.
 */
public final class MainClickAction implements Function0 {
    public final MainViewModel main;
    public final int kind;

    public MainClickAction(MainViewModel main, int kind) {
        this.main = main;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean disconnected = main.dashboardController.isDisconnected();
        main.uiCommands.dispatch(disconnected ? VpnAction.StartVpn : VpnAction.StopVpn);
        return kotlin.Unit.INSTANCE;
    }
}
