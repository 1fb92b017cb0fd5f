/*
 * Hands the web page the dashboard's connection state as text.
 */
package app.bridge3;

import android.webkit.JavascriptInterface;


import mainbridges.MainBridges;

/**
 * DtGetVpnState: the VPN connection state's name.
 */
public final class VpnStateBridge {
    public final MainBridges reference;

    public VpnStateBridge(MainBridges reference) {
        this.reference = reference;
    }

    @JavascriptInterface
    public final String execute() {
        Object state = reference.viewModel.dashboardController.connectionState();
        // A null state becomes an empty string, so a missing state reaches the page as "" rather
        // than null.
        return state != null ? state.toString() : "";
    }
}
