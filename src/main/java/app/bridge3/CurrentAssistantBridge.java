package app.bridge3;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;
import app.viewmodel2.MainDeviceState;

import mainbridges.MainBridges;

/**
 * DtAppIsCurrentAssistant: whether the app holds the voice assistant role that switches airplane mode.
 */
public final class CurrentAssistantBridge {
    public final MainBridges reference;

    public CurrentAssistantBridge(MainBridges reference) {
        this.reference = reference;
    }

    @JavascriptInterface
    public final boolean execute() {
        MainViewModel viewModel = reference.viewModel;
        return ((MainDeviceState) viewModel.deviceState.getValue()).isCurrentAssistant;
    }
}
