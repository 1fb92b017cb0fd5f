package app.bridge2;

import android.webkit.JavascriptInterface;

import app.controller.ConfigController;
import app.storage.MmkvStore;
import app.viewmodel.CatalogViewModel;

/**
 * Reads the stored config version for the WebView.
 */
public final class ConfigVersionBridge {

    public final MmkvStore host;

    public ConfigVersionBridge(MmkvStore host) {
        this.host = host;
    }

    @JavascriptInterface
    public final int execute() {
        ConfigController configCtrl = (ConfigController) ((CatalogViewModel) this.host.viewModel).configRepository;
        return configCtrl.store.getInt(0, "config_version:v1");
    }
}
