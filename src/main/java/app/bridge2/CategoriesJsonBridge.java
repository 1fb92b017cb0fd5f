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
        for (Category cat : (Iterable<Category>) categories) {

            Iterable items = catalog.configs;
            ArrayList arr = new ArrayList();
            for (Object o : items) {
                ConfigItem catItem = (ConfigItem) o;
                // Configs are matched by categoryId. A config whose categoryId matches no category
                // is never output.
                if (catItem.categoryId == cat.id) {
                    arr.add(o);
                }
            }

            Map categoryMap;

            // Categories without any config are left out of the output
            if (arr.isEmpty()) {
                categoryMap = null;
            } else {
                // Category keys are id, name, sorter and color. Each config under "items" carries
                // id, name, description, mode, sorter and icon, without category_id.
                ParameterChecks.checkNotNull("<this>", cat);
                KeyValue pairLeft = new KeyValue("id", cat.id);
                KeyValue pairLeft2 = new KeyValue("name", cat.name);
                KeyValue pairLeft3 = new KeyValue("sorter", cat.sorter);
                KeyValue pairLeft4 = new KeyValue("color", cat.color);

                ArrayList items2 = new ArrayList(CollectionExtensions.collectionSizeOrDefault(arr, 10));
                int size = arr.size();
                for (int i = 0; i < size; i++) {
                    KeyValue[] pairArr = new KeyValue[6];
                    ConfigItem catItem2 = (ConfigItem) arr.get(i);
                    KeyValue pairRight = new KeyValue("id", catItem2.id);

                    pairArr[0] = pairRight;
                    pairArr[1] = new KeyValue("name", catItem2.name);
                    pairArr[2] = new KeyValue("description", catItem2.description);
                    pairArr[3] = new KeyValue("mode", catItem2.mode);
                    pairArr[4] = new KeyValue("sorter", catItem2.sorter);
                    pairArr[5] = new KeyValue("icon", catItem2.icon);
                    items2.add(Atomics.mapOf(pairArr));
                }

                KeyValue pairRight5 = new KeyValue("items", items2);

                categoryMap = Atomics.mapOf(pairLeft, pairLeft2, pairLeft3, pairLeft4, pairRight5);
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
