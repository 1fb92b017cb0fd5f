package app.bridge3;

import android.webkit.JavascriptInterface;

import app.viewmodel.MainViewModel;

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
        MainViewModel viewModel = reference.viewModel;
        Object state = viewModel.vpnState.getValue();
        return state != null ? state.toString() : "";
    }
}
