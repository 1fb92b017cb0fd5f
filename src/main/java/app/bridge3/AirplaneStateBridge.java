/*
 * Reads airplaneModeStatus from the view model's current device state on the calling JavaScript
 * thread and returns it to the page as text.
 */
package app.bridge3;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;
import app.viewmodel2.MainDeviceState;

import mainbridges.MainBridges;

/**
 * DtAirplaneState: airplane mode's status (ACTIVE, INACTIVE, ACTIVATING, DEACTIVATING).
 */
public final class AirplaneStateBridge {
    public final MainBridges reference;

    public AirplaneStateBridge(MainBridges reference) {
        this.reference = reference;
    }

    @JavascriptInterface
    public final String execute() {
        MainViewModel viewModel = reference.viewModel;
        // The state value is cast and dereferenced at once, so deviceState must already hold a
        // MainDeviceState when the page calls.
        return ((MainDeviceState) viewModel.deviceState.getValue()).airplaneModeStatus;
    }
}
