/*
 * Returns the config version to JavaScript, read from the repository's SharedPreferences under
 * "config_version:v1". It returns 0 when no value is stored.
 */
package app.bridge2;

import android.webkit.JavascriptInterface;

import app.config.ConfigList;
import app.storage.CatalogBridges;
import app.viewmodel.CatalogViewModel;

public final class ConfigVersionBridge {

    public final CatalogBridges host;

    public ConfigVersionBridge(CatalogBridges host) {
        this.host = host;
    }

    @JavascriptInterface
    public final int execute() {
        // The view model's configRepository must be a ConfigList, or this cast throws.
        ConfigList configList = (ConfigList) ((CatalogViewModel) this.host.viewModel).configRepository;
        return configList.prefs.getInt("config_version:v1", 0);
    }
}
