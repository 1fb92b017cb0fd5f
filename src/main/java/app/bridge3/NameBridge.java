package app.bridge3;

import android.webkit.JavascriptInterface;

import app.viewmodel.ConsumableEvent;

import mainbridges.MainBridges;

/**
 * DtGetVpnState: the VPN connection state's name.
 */
public final class NameBridge {
    public final MainBridges reference;

    public NameBridge(MainBridges reference) {
        this.reference = reference;
    }

    @JavascriptInterface
    public final String execute() {
        ConsumableEvent state = (ConsumableEvent) reference.viewModel.dashboardController.connectionEvents.getValue();
        return state != null ? state.content.toString() : "";
    }
}
