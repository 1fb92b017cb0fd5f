/*
 * Hands the web page the network name taken from the dashboard's current status banner state, read
 * through the shared bridge reference.
 */
package app.bridge3;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;
import app.viewmodel2.MainDashboardState;

import mainbridges.MainBridges;

/**
 * DtGetNetworkName: the current network's name.
 */
public final class NetworkNameBridge {
    public final MainBridges reference;

    public NetworkNameBridge(MainBridges reference) {
        this.reference = reference;
    }

    @JavascriptInterface
    public final String execute() {
        MainViewModel viewModel = reference.viewModel;
        // Reads the banner's latest value and returns its networkName field as stored.
        return ((MainDashboardState) viewModel.dashboardController.statusBanner.getValue()).networkName;
    }
}
