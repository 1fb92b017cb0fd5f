/*
 * Reads the catalog from the view model's catalogState on the calling JavaScript thread and
 * returns the length of its cdnUrls list.
 */
package app.bridge2;

import android.webkit.JavascriptInterface;

import java.util.List;

import app.catalog.ConfigCatalog;
import app.storage.CatalogBridges;
import app.viewmodel.CatalogViewModel;

/**
 * Exposes the size of the catalog's cdnUrls list to the WebView's JavaScript.
 */
public final class CdnCountBridge {

    public final CatalogBridges host;

    public CdnCountBridge(CatalogBridges host) {
        this.host = host;
    }

    @JavascriptInterface
    public final int execute() {
        ConfigCatalog catalog = (ConfigCatalog) ((CatalogViewModel) host.viewModel).catalogState.getValue();
        if (catalog != null) {
            List cdnUrls = catalog.cdnUrls;
            if (cdnUrls != null) {
                return cdnUrls.size();
            }
        }
        // Returned when the catalog state holds no value or its cdnUrls is null, so the page can
        // tell no list apart from an empty one, which returns 0.
        return -1;
    }
}
