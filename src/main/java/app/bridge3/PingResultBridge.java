/*
 * Hands the web page the last ping result kept in the dashboard's status banner state.
 */
package app.bridge3;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;
import app.viewmodel2.MainDashboardState;

import mainbridges.MainBridges;

/**
 * DtGetPingResult: the last ping result.
 */
public final class PingResultBridge {
    public final MainBridges reference;

    public PingResultBridge(MainBridges reference) {
        this.reference = reference;
    }

    @JavascriptInterface
    public final String execute() {
        MainViewModel viewModel = reference.viewModel;
        // The banner's value is cast to MainDashboardState, and its pingResult field is returned
        // as stored.
        return ((MainDashboardState) viewModel.dashboardController.statusBanner.getValue()).pingResult;
    }
}
