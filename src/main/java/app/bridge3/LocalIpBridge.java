/*
 * Returns localIpAddress from the dashboard controller's statusBanner state, read on the calling
 * JavaScript thread.
 */
package app.bridge3;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;
import app.viewmodel2.MainDashboardState;

import mainbridges.MainBridges;

/**
 * DtGetLocalIP: the device's local IP address.
 */
public final class LocalIpBridge {
    public final MainBridges reference;

    public LocalIpBridge(MainBridges reference) {
        this.reference = reference;
    }

    @JavascriptInterface
    public final String execute() {
        MainViewModel viewModel = reference.viewModel;
        // The IP comes from statusBanner rather than deviceState, and its value is dereferenced at
        // once, so the banner state must be set first.
        return ((MainDashboardState) viewModel.dashboardController.statusBanner.getValue()).localIpAddress;
    }
}
