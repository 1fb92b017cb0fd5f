package app.bridge2;

import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.Map;

import app.catalog.ConfigCatalog;
import app.checks.ParameterChecks;
import app.collections.Atomics;
import app.collections.CollectionExtensions;
import app.core.KeyValue;
import app.model.Category;
import app.model.ConfigItem;
import app.storage.CatalogBridges;
import app.viewmodel.CatalogViewModel;

import org.json.JSONArray;

/**
 * Builds a JSON array of categories with their configs nested under "items", for the WebView.
 */
public final class CategoriesJsonBridge {

    public final CatalogBridges host;

    public CategoriesJsonBridge(CatalogBridges host) {
        this.host = host;
    }

    @JavascriptInterface
    public final String execute() {
        ConfigCatalog catalog = (ConfigCatalog) ((CatalogViewModel) this.host.viewModel).catalogState.getValue();
        if (catalog == null) {
            return null;
        }

        Iterable categories = catalog.categories;
        ArrayList result = new ArrayList();

        // The full config list is scanned once per category. For example, 5 categories and 200
        // configs give 1000 comparisons.
        for (Category category : (Iterable<Category>) categories) {

            Iterable configs = catalog.configs;
            ArrayList categoryConfigs = new ArrayList();
            for (Object o : configs) {
                ConfigItem config = (ConfigItem) o;
                // Configs are matched by categoryId. A config whose categoryId matches no category
                // is never output.
                if (config.categoryId == category.id) {
                    categoryConfigs.add(o);
                }
            }

            Map categoryMap;

            // Categories without any config are left out of the output
            if (categoryConfigs.isEmpty()) {
                categoryMap = null;
            } else {
                // Category keys are id, name, sorter and color. Each config under "items" carries
                // id, name, description, mode, sorter and icon, without category_id.
                ParameterChecks.checkNotNull("<this>", category);
                KeyValue idEntry = new KeyValue("id", category.id);
                KeyValue nameEntry = new KeyValue("name", category.name);
                KeyValue sorterEntry = new KeyValue("sorter", category.sorter);
                KeyValue colorEntry = new KeyValue("color", category.color);

                ArrayList itemMaps = new ArrayList(CollectionExtensions.collectionSizeOrDefault(categoryConfigs, 10));
                int size = categoryConfigs.size();
                for (int i = 0; i < size; i++) {
                    KeyValue[] itemEntries = new KeyValue[6];
                    ConfigItem item = (ConfigItem) categoryConfigs.get(i);
                    KeyValue itemIdEntry = new KeyValue("id", item.id);

                    itemEntries[0] = itemIdEntry;
                    itemEntries[1] = new KeyValue("name", item.name);
                    itemEntries[2] = new KeyValue("description", item.description);
                    itemEntries[3] = new KeyValue("mode", item.mode);
                    itemEntries[4] = new KeyValue("sorter", item.sorter);
                    itemEntries[5] = new KeyValue("icon", item.icon);
                    itemMaps.add(Atomics.mapOf(itemEntries));
                }

                KeyValue itemsEntry = new KeyValue("items", itemMaps);

                categoryMap = Atomics.mapOf(idEntry, nameEntry, sorterEntry, colorEntry, itemsEntry);
            }

            if (categoryMap != null) {
                result.add(categoryMap);
            }
        }

        // Runs on the bridge thread and reads whatever catalog value LiveData holds at this
        // moment.
        return new JSONArray(result).toString();
    }
}
