/*
 * Exposes the loaded catalog to WebView JavaScript as a JSON array of categories, each with its
 * configs nested under "items". The execute method reads the current catalog from the host's view
 * model. It groups configs under a category when their categoryId equals that category's id. It
 * then builds lists of Kotlin maps, which org.json's JSONArray turns into a string. It returns
 * null when no catalog has been loaded.
 */
package app.bridge2;

import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.Map;

import app.catalog.ConfigCatalog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import app.model.Category;
import app.model.ConfigItem;
import app.storage.CatalogBridges;
import app.viewmodel.CatalogViewModel;

import org.json.JSONArray;

public final class CategoriesJsonBridge {

    /**
     * Its viewModel field is cast to CatalogViewModel on every call, so the host must hold one.
     */
    public final CatalogBridges host;

    public CategoriesJsonBridge(CatalogBridges host) {
        this.host = host;
    }

    @JavascriptInterface
    public final String execute() {
        // The LiveData value is read once, so categories and configs both come from this one
        // catalog object.
        ConfigCatalog catalog = (ConfigCatalog) ((CatalogViewModel) this.host.viewModel).catalogState.getValue();
        if (catalog == null) {
            return null;
        }

        Iterable categories = catalog.categories;
        ArrayList result = new ArrayList();

        // Each category rescans the whole config list, so the work grows with categories times
        // configs. Categories and their items keep catalog order, because nothing here sorts them.
        for (Category category : (Iterable<Category>) categories) {

            Iterable configs = catalog.configs;
            ArrayList categoryConfigs = new ArrayList();
            for (Object o : configs) {
                ConfigItem config = (ConfigItem) o;
                if (config.categoryId == category.id) {
                    categoryConfigs.add(o);
                }
            }

            Map categoryMap;

            // Categories without any config are left out of the output
            if (categoryConfigs.isEmpty()) {
                categoryMap = null;
            } else {
                Intrinsics.checkNotNullParameter(category, "<this>");
                Pair idEntry = new Pair("id", category.id);
                Pair nameEntry = new Pair("name", category.name);
                Pair sorterEntry = new Pair("sorter", category.sorter);
                Pair colorEntry = new Pair("color", category.color);

                // collectionSizeOrDefault returns the real size for a collection, so the list is
                // presized to exactly the number of matching configs.
                ArrayList itemMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryConfigs, 10));
                int size = categoryConfigs.size();
                for (int i = 0; i < size; i++) {
                    // Each item map has six keys. The item's categoryId is not repeated inside it,
                    // because the enclosing category's id already carries it.
                    Pair[] itemEntries = new Pair[6];
                    ConfigItem item = (ConfigItem) categoryConfigs.get(i);
                    Pair itemIdEntry = new Pair("id", item.id);

                    itemEntries[0] = itemIdEntry;
                    itemEntries[1] = new Pair("name", item.name);
                    itemEntries[2] = new Pair("description", item.description);
                    itemEntries[3] = new Pair("mode", item.mode);
                    itemEntries[4] = new Pair("sorter", item.sorter);
                    itemEntries[5] = new Pair("icon", item.icon);
                    itemMaps.add(MapsKt.mapOf(itemEntries));
                }

                Pair itemsEntry = new Pair("items", itemMaps);

                categoryMap = MapsKt.mapOf(idEntry, nameEntry, sorterEntry, colorEntry, itemsEntry);
            }

            if (categoryMap != null) {
                result.add(categoryMap);
            }
        }

        // JSONArray wraps the nested Maps and Lists as JSON objects and arrays. An empty category
        // list, or one whose categories all have no configs, yields "[]".
        return new JSONArray(result).toString();
    }
}
